/* Stand-in for the EJS library's VideoUtilClass, written from this program's calls: video capture is not rebuilt. */
package org.colos.ejs.library.utils;

public class VideoUtilClass { }
