/* Stand-in for the EJS library's Simulation, written from this program's calls. */
package org.colos.ejs.library;

import java.util.Locale;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * Holds the model and its view. It has no play loop: this model does not evolve (its step is
 * empty, autoplay is off and no control starts play), so it never plays.
 */
public abstract class Simulation {
  protected TranslatorUtilClass translatorUtil;
  protected VideoUtilClass videoUtil;
  private Model model;
  private View view;

  /** The folder of EJS's own configuration: nothing in this stand-in reads from it. */
  public static void setPathToLibrary(String path) { }

  /** Running under EJS or from a codebase changes nothing in this stand-in. */
  public void setUnderEjs(boolean underEjs) { }
  public void setCodebase(java.net.URL codebase) { }

  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }
  public void setView(View view) { this.view = view; }
  public View getView() { return view; }

  /** Settings of the play loop, which is not rebuilt. */
  public void setFPS(int fps) { }
  public void setStepsPerDisplay(int steps) { }
  public void setAutoplay(boolean autoplay) { }
  public boolean isPlaying() { return false; }
  public boolean isPaused() { return true; }

  public void reset() {
    model._resetModel();
    view.reset();
    model._initializeModel();
    updateAfterModelAction();
  }

  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }

  /** Handles -_locale TAG; the model reads its other flags itself. */
  public void processArguments(String[] args) {
    if (args == null) return;
    for (int i = 0; i < args.length - 1; i++) {
      if (args[i].equals("-_locale")) {
        translatorUtil.setLocale(Locale.forLanguageTag(args[++i]));
        setViewLocale();
      }
    }
  }

  public String translateString(String key, String defaultValue) {
    return translatorUtil.translateString(key, defaultValue);
  }

  /** The view re-applies its translated texts in the subclass. */
  protected void setViewLocale() { }
}
