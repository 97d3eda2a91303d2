/* Stand-in for the EJS library's ExternalApp, written from this program's calls: external applications are not rebuilt. */
package org.colos.ejs.library.external;

public interface ExternalApp { }
