/* Stand-in for the EJS library's ExternalAppsHandler, written from this program's calls. */
package org.colos.ejs.library.external;

/** External applications are not rebuilt, and none is linked to this model. */
public class ExternalAppsHandler {
  public ExternalAppsHandler(org.colos.ejs.library.Model model) { }

  public void resetIC() { }
}
