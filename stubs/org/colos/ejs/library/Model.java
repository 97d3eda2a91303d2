/* Stand-in for the EJS library's Model, written from this program's calls. */
package org.colos.ejs.library;

public abstract class Model {
  public String[] __theArguments;
  public LauncherApplet __theApplet;

  public abstract Simulation _getSimulation();
  public abstract void _resetModel();
  public abstract void _initializeModel();
  public abstract void _updateModel();
  public abstract void _freeMemory();

  public void _reset() { _getSimulation().reset(); }
  public boolean _isApplet() { return __theApplet != null; }
  public LauncherApplet _getApplet() { return __theApplet; }

  /** Run by the main window's onExit action. */
  public void _onExit() { _freeMemory(); }
}
