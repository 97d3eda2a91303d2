package users.murcia.jmz.campo_3D_2cargas_pkg;

import java.awt.Dimension;
import java.util.HashSet;
import java.util.Set;

import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.external.ExternalAppsHandler;

/**
 * Model for a 3D view of the electric field of two point charges on the x axis. The sign of the
 * second charge is switched through q.
 */
public class campo_3D_2cargas extends Model { 

	public campo_3D_2cargasSimulation _simulation = null; 
	public campo_3D_2cargasView _view = null; 
	public campo_3D_2cargas _model = this; 

	/** 
	 * Gets the name of the model
	 * @return the model name
	 */
	public static String _getEjsModel() {
		return "users/murcia/jmz/campo_3D_2cargas.xml";
	}

	/**
	 * Gets the directory name of the model
	 * @return the directory name of the model
	 */
	public static String _getModelDirectory() {
		return "users/murcia/jmz/";
	} 

	/** 
	 * Gets the dimension used for an applet
	 * @return a dimension
	 */
	public static Dimension _getEjsAppletDimension() {
		return new Dimension(490, 490);
	}

	/** 
	 * Gets the list of resources
	 * @return a set
	 */
	public static Set<String> _getEjsResources() {
		return new HashSet<String>();
	}

	public static void _common_initialization(String[] args) {
		String laf = null;
		boolean decorate = true;
		if (args!=null) {
			for (int i = 0; i < args.length; i++) {
				// This flag takes the following argument as its value, and i is advanced so that
				// value is not read as a flag.
				if (args[i].equals("-"+"_lookAndFeel")) { laf = args[i+1]; i++; }
				else if (args[i].equals("-"+"_decorateWindows")) decorate=true;
				else if (args[i].equals("-"+"_doNotDecorateWindows")) decorate=false;
			}
		}
		// The decorate flag is only applied together with a look-and-feel; on its own it has no
		// effect.
		if (laf!=null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(decorate,laf);
		org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/murcia/jmz/");
		boolean underEJS = false;
		// Any value of osp_ejs counts here, whereas the simulation treats only the exact value
		// "true" as running under EJS.
		try { underEJS = java.lang.System.getProperty("osp_ejs")!=null; } catch (Exception ignored) { }
		// The library path is the same in both branches; only its order relative to the screen
		// lookup differs.
		if (underEJS) org.colos.ejs.library.Simulation.setPathToLibrary("C:/Aplicaciones/EJS_4.2/bin/config/");
		try {
		  // If "screen" is missing or not an integer, parseInt throws, and the default screen is
		  // left unchanged.
		  int screen = Integer.parseInt(System.getProperty("screen"));
			org.colos.ejs.library.control.EjsControl.setDefaultScreen(screen);
		} catch (Exception ignored) { }
		if (!underEJS) org.colos.ejs.library.Simulation.setPathToLibrary("C:/Aplicaciones/EJS_4.2/bin/config/");
	}

	/**
	 * The main method that runs the program
	 * @param args arguments from the Java command line
	 */
	public static void main(String[] args) {
		_common_initialization(args);
		new campo_3D_2cargas(args);
	}

	/** 
	 * The model pane method
	 * @param args arguments from the Java command line
	 * @param frame the frame that owns the view
	 * @return the component of the main window
	 */
	public static javax.swing.JComponent getModelPane(String[] args,javax.swing.JFrame frame) {
		_common_initialization(args);
		campo_3D_2cargas model = new campo_3D_2cargas("drawingFrame",frame,null,null,args,true);
		return (javax.swing.JComponent) model._getView().getComponent("drawingFrame");
	}

	/** 
	 * Creates a default model.
	 */
	public campo_3D_2cargas() {
		this(null,null,null,null,null,false);
	}

	/** 
	 * Creates a model with the given command line arguments.
	 */
	public campo_3D_2cargas(String[] argms) {
		this(null,null,null,null,argms,true);
	}

	/** 
	 * Creates the model and its simulation.
	 */
	public campo_3D_2cargas(String _name, java.awt.Frame _frame, java.net.URL _codebase, org.colos.ejs.library.LauncherApplet _applet,String[] args, boolean resetPause) {
		__theArguments = args;
		__theApplet = _applet;
		java.text.NumberFormat format = java.text.DecimalFormat.getInstance();
		if (format instanceof java.text.DecimalFormat) {
			java.text.DecimalFormatSymbols symbols = ((java.text.DecimalFormat) format).getDecimalFormatSymbols();
			symbols.setDecimalSeparator('.');
		}
		_simulation = new campo_3D_2cargasSimulation(this,_name,_frame,_codebase,resetPause);
		// The simulation constructor has already stored the view; this keeps the typed reference.
		_view = (campo_3D_2cargasView) _simulation.getView();
		// Arguments are processed only after the view exists, so they can act on its elements.
		_simulation.processArguments(args);
	}

	public View _getView() { return _view; }
	public Simulation _getSimulation() { return _simulation; }
	public int _getPreferredStepsPerDisplay() { return 1; }

	// Variables
	private ExternalAppsHandler _external = new ExternalAppsHandler(this);
	public String Ex = "";
	public String Ey = "";
	public String Ez = "";
	/**
	 * Multiplies the term of the charge at x=+0.5 in the field formula. 1 gives charges of
	 * opposite sign, and -1 gives charges of the same sign.
	 */
	public double q = 1;
	public String texto = "Campo de dos cargas con diferente signo";
	static {
		org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());
	}

	/**
	 * Restores q and the matching caption. Ex, Ey and Ez are left as they are.
	 */
	public void _resetModel() {
		q = 1;
		texto = "Campo de dos cargas con diferente signo";
	}

	public void _initializeSolvers() {
	}

	public void _initializeModel() {
		_resetSolvers();
	}

	public void _resetSolvers() {
		_external.resetIC();
	}

	public void _stepModel() {
	}

	public void _updateModel() {
	}

	public void _freeMemory() {
		java.lang.System.gc();
	}

	public String _externalInitCommand(String _command) { return null; }
	public void _externalSetValues(boolean _sending, org.colos.ejs.library.external.ExternalApp _theApp) { }
	public void _externalGetValues(boolean _fromReset, org.colos.ejs.library.external.ExternalApp _theApp) { }
	public void _setPageEnabled(String pageName, boolean enabled) {
		// No pages exist, so every call prints the warning.
		System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
	}


	// Custom Methods 
	public void igual_signo() {
		// Keep texto and q changed together; the caption is shown in the bottom label.
		texto = "Campo de dos cargas con igual signo";
		q = -1 ;
	}

	public void diferente_signo() {
		texto = "Campo de dos cargas con diferente signo";
		q = 1;
	}

	// Method to implement action Actions
	public void _method_for_botonDosEstados_3D_actionOn() {
		igual_signo();
	}
	public void _method_for_botonDosEstados_3D_actionOff() {
		diferente_signo();
	}
	public void _method_for_btn_ini_action() {
		// Goes back to the opposite-sign state through _resetModel (q=1).
		_reset();
	}
} // End of class
