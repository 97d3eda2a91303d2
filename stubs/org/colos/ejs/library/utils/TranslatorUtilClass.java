/* Stand-in for the EJS library's TranslatorUtilClass, written from this program's calls. */
package org.colos.ejs.library.utils;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import org.colos.ejs.library.Simulation;

/** Looks texts up in the model's resource bundle, which is named after the model's class. */
public class TranslatorUtilClass {
  private final Simulation simulation;
  private Locale locale = Locale.getDefault();

  public TranslatorUtilClass(Simulation simulation) { this.simulation = simulation; }

  public void setLocale(Locale locale) { this.locale = locale; }

  /** The text of the key for the locale, or the default where the bundle or the key is missing. */
  public String translateString(String key, String defaultValue) {
    Class<?> model = simulation.getModel().getClass();
    try {
      return ResourceBundle.getBundle(model.getName(), locale, model.getClassLoader(),
          ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_DEFAULT)).getString(key);
    } catch (MissingResourceException missing) {
      return defaultValue;
    }
  }
}
