/*
 * Builds the Swing and 3D controls for the two-charge field and keeps them in step with the model.
 * A frame holds a 3D panel that draws an analytic vector field from charges at x=-0.5 and x=0.5,
 * two circles marking those charges, a two-state button, a reset button and two labels.
 * propagateValues pushes the model fields Ex, Ey, Ez, q and texto into view variables, and read
 * copies a named one back. Per-variable flags let blockVariable hold back a value until it is read
 * again or the view is reset. The constructor builds the controls on the event thread and attaches
 * the variable listeners last.
 */
package users.murcia.jmz.campo_3D_2cargas_pkg;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;

class campo_3D_2cargasView extends EjsControl implements View {
	private campo_3D_2cargasSimulation _simulation;
	/**
	 * Same model object the simulation holds; the action strings registered under the target
	 * "_model" call methods on it.
	 */
	private campo_3D_2cargas _model;


	// Variables declaration
	public java.awt.Component drawingFrame;
	public org.opensourcephysics.display3d.core.DrawingPanel3D drawingPanel3D;
	/**
	 * Its x and z components are written as expressions in x, y, z and the model variable q, so
	 * changing q changes the arrows.
	 */
	public org.opensourcephysics.drawing3d.VectorField analyticVectorField3D;
	public org.opensourcephysics.display3d.core.ElementCircle particula3D_menosq;
	public org.opensourcephysics.display3d.core.ElementCircle particula3D_masq;
	public javax.swing.JPanel panel_arriba;
	public javax.swing.JPanel panel_arriba_izq;
	public javax.swing.JButton botonDosEstados_3D;
	public javax.swing.JLabel etiqueta;
	public javax.swing.JButton btn_ini;
	public javax.swing.JPanel panel_abajo;
	public javax.swing.JLabel etiqueta_baja;

	// Constructor
	public campo_3D_2cargasView(campo_3D_2cargasSimulation _simulation, String _name, java.awt.Frame _frame) {
		super(_simulation,_name,_frame);
		this._simulation = _simulation;
		_model = (campo_3D_2cargas) _simulation.getModel();
		_model._view = this;
		addTarget("_simulation",_simulation);
		addTarget("_model",_model);
		// Model defaults (q=1 and the opposite-sign text) are set before initialize and before the
		// controls exist, so the first update reads those values.
		_model._resetModel();
		initialize();
		// Value changes during construction do not trigger simulation updates; this is switched
		// back on near the end of the constructor.
		setUpdateSimulation(false);
		// When the jnlp.codebase property is missing or is not a valid URL, the exception is
		// ignored and the user codebase is left unset.
		try { setUserCodebase(new java.net.URL(java.lang.System.getProperty("jnlp.codebase"))); } catch (java.lang.Exception jnlpException) { }
		update();
		// The controls are Swing components, so they are created on the event dispatch thread.
		// invokeAndWait blocks until createControl has finished, so the code after this block sees
		// every element.
		if (javax.swing.SwingUtilities.isEventDispatchThread()) {
			createControl();
		} else {
			try { 
			  javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
					public void run() { campo_3D_2cargasView.this.createControl(); } 
				});
			} catch (java.lang.reflect.InvocationTargetException invocationException) {
				invocationException.printStackTrace();
			} catch (java.lang.InterruptedException interruptException) {
				interruptException.printStackTrace();
			}
		}
		addElementsMenuEntries();
		_model._initializeSolvers();
		update();
		setUpdateSimulation(true);
		// Each listener calls apply with its variable name, so a change to that view variable goes
		// through read(String) and is copied into the model field.
		addListener("Ex","apply(\"Ex\")");
		addListener("Ey","apply(\"Ey\")");
		addListener("Ez","apply(\"Ez\")");
		addListener("q","apply(\"q\")");
		addListener("texto","apply(\"texto\")");
	}

	public void read() { }
	/**
	 * Copies one named view value into the matching model field and sets its flag again, so the
	 * next propagateValues can overwrite it. Names that match none of the five variables are
	 * ignored.
	 */
	public void read(String _vName) {
		if ("Ex".equals(_vName)) { _model.Ex = getString("Ex"); __Ex_canBeChanged__ = true; }
		if ("Ey".equals(_vName)) { _model.Ey = getString("Ey"); __Ey_canBeChanged__ = true; }
		if ("Ez".equals(_vName)) { _model.Ez = getString("Ez"); __Ez_canBeChanged__ = true; }
		if ("q".equals(_vName)) { _model.q = getDouble("q"); __q_canBeChanged__ = true; }
		if ("texto".equals(_vName)) { _model.texto = getString("texto"); __texto_canBeChanged__ = true; }
	}

	/**
	 * Pushes the model into the view. The play and pause state is always sent, and each model
	 * field is sent only while its flag is true.
	 */
	public void propagateValues() {
		setValue("_isPlaying",_simulation.isPlaying());
		setValue("_isPaused",_simulation.isPaused());
		if (__Ex_canBeChanged__) setValue("Ex",_model.Ex);
		if (__Ey_canBeChanged__) setValue("Ey",_model.Ey);
		if (__Ez_canBeChanged__) setValue("Ez",_model.Ez);
		if (__q_canBeChanged__) setValue("q",_model.q);
		if (__texto_canBeChanged__) setValue("texto",_model.texto);
	}

	/**
	 * These flags start true and are set false only by blockVariable; read(String) and reset set
	 * them true again.
	 */
	private boolean __Ex_canBeChanged__ = true;
	private boolean __Ey_canBeChanged__ = true;
	private boolean __Ez_canBeChanged__ = true;
	private boolean __q_canBeChanged__ = true;
	private boolean __texto_canBeChanged__ = true;


	/**
	 * Stops propagateValues from overwriting one view variable; an unknown name changes nothing.
	 */
	public void blockVariable(String _vname) {
		if ("Ex".equals(_vname)) __Ex_canBeChanged__ = false;
		if ("Ey".equals(_vname)) __Ey_canBeChanged__ = false;
		if ("Ez".equals(_vname)) __Ez_canBeChanged__ = false;
		if ("q".equals(_vname)) __q_canBeChanged__ = false;
		if ("texto".equals(_vname)) __texto_canBeChanged__ = false;
	}

	private void createControl() {
		// A hidden 100x100 frame, added before drawingFrame; it is never made visible here.
		addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
		// The main window uses a border layout; the 3D panel goes in the center, panel_arriba in
		// the north and panel_abajo in the south.
		drawingFrame = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"drawingFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Campo de dos cargas\"")).setProperty("layout","border").setProperty("visible","true").setProperty("location","0,0").setProperty("size",_simulation.translateString("View.drawingFrame.size","\"500,500\"")).getObject();
		// The view box runs from -1 to 1 on every axis. An azimuth of 1.6 with zero altitude looks
		// at the scene from the side, level with the x-z plane.
		drawingPanel3D = (org.opensourcephysics.display3d.core.DrawingPanel3D) addElement(new org.colos.ejs.library.control.display3d.ControlDrawingPanel3D(),"drawingPanel3D").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","drawingFrame").setProperty("minimumX","-1.0").setProperty("maximumX","1.0").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("minimumZ","-1.0").setProperty("maximumZ","1.0").setProperty("cameraAzimuth","1.6").setProperty("cameraAltitude","0.").setProperty("cameraFocusX","0.0").setProperty("cameraFocusY","0.0").setProperty("cameraFocusZ","0.0").setProperty("cameraRotation","0.0").setProperty("cameraDistanceToScreen","5.0").getObject();
		// Samples a 15 by 15 grid over x and z. The y range is 0 to 0, so every sample lies in the
		// plane y=0. Each component adds the inverse-square field of the charge at x=-0.5 to q
		// times the negated field of the charge at x=0.5. Example at the origin: (0.25)^1.5 is
		// 0.125, so the x component is 0.5/0.125 - q*(-0.5)/0.125 = 4 + 4q. That gives 8 for q=1
		// and 0 for q=-1. There is no y component.
		analyticVectorField3D = (org.opensourcephysics.drawing3d.VectorField) addElement(new org.colos.ejs.library.control.display3d.ControlAnalyticVectorField3D(),"analyticVectorField3D").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel3D").setProperty("variable1","x").setProperty("points1","15").setProperty("variable2","y").setProperty("points2","2").setProperty("minimumY","0.0").setProperty("maximumY","0.0").setProperty("variable3","z").setProperty("points3","15").setProperty("minimumZ","-1.0").setProperty("maximumZ","1.0").setProperty("xcomponent","(x+.5)/((x+.5)^2.0+y^2.0+z^2.0)^1.5-q*(x-.5)/((x-.5)^2.0+y^2.0+z^2.0)^1.5").setProperty("zcomponent","z/((x+.5)^2.0+y^2.0+z^2.0)^1.5-q*z/((x-.5)^2.0+y^2.0+z^2.0)^1.5").setProperty("length","0.1").setProperty("elementposition","CENTERED").getObject();
		// Placed at x=-0.5, the point where the first term of the field expression diverges.
		particula3D_menosq = (org.opensourcephysics.display3d.core.ElementCircle) addElement(new org.colos.ejs.library.control.display3d.ControlElement3DCircle(),"particula3D_menosq").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel3D").setProperty("x","-0.5").setProperty("y","0.0").setProperty("z","0.0").setProperty("sizeX","0.2").setProperty("sizeY","0.2").setProperty("sizeZ","0.2").setProperty("fillColor","64,192,0").getObject();
		// Placed at x=0.5, where the q-weighted term diverges.
		particula3D_masq = (org.opensourcephysics.display3d.core.ElementCircle) addElement(new org.colos.ejs.library.control.display3d.ControlElement3DCircle(),"particula3D_masq").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel3D").setProperty("x",".5").setProperty("y","0.0").setProperty("z","0.0").setProperty("sizeX","0.2").setProperty("sizeY","0.2").setProperty("sizeZ","0.2").setProperty("fillColor","YELLOW").getObject();
		panel_arriba = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"panel_arriba").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","drawingFrame").setProperty("layout","border").getObject();
		panel_arriba_izq = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"panel_arriba_izq").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","panel_arriba").setProperty("layout","HBOX").getObject();
		// When switched on, the button runs igual_signo, which sets q to -1. When switched off, it
		// runs diferente_signo, which sets q back to 1 and changes texto.
		botonDosEstados_3D = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlTwoStateButton(),"botonDosEstados_3D").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel_arriba_izq").setProperty("font","Arial,PLAIN,19").setProperty("textOn",_simulation.translateString("View.botonDosEstados_3D.textOn","\"Igual signo\"")).setProperty("actionOn","_model._method_for_botonDosEstados_3D_actionOn()").setProperty("textOff",_simulation.translateString("View.botonDosEstados_3D.textOff","\"Diferente signo\"")).setProperty("actionOff","_model._method_for_botonDosEstados_3D_actionOff()").getObject();
		etiqueta = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"etiqueta").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel_arriba").setProperty("text",_simulation.translateString("View.etiqueta.text","\"CAMPO DE DOS CARGA\"")).setProperty("alignment","CENTER").setProperty("foreground","0,0,100,255").setProperty("font","Arial,PLAIN,19").getObject();
		// Runs the model's _reset, which restores q and texto through _resetModel.
		btn_ini = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"btn_ini").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","panel_arriba").setProperty("image",_simulation.translateString("View.btn_ini.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\"")).setProperty("action","_model._method_for_btn_ini_action()").getObject();
		panel_abajo = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"panel_abajo").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","drawingFrame").setProperty("layout","border").getObject();
		// The %texto% default binds the label text to the model variable texto, so the label shows
		// whichever description the last sign change set.
		etiqueta_baja = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"etiqueta_baja").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel_abajo").setProperty("text",_simulation.translateString("View.etiqueta_baja.text","%texto%")).setProperty("alignment","CENTER").setProperty("background","YELLOW").setProperty("foreground","0,0,100,255").setProperty("font","Arial,PLAIN,19").getObject();
	}

	/**
	 * Reapplies the initial properties of every element and sets all the blocking flags true
	 * before the base reset runs.
	 */
	public void reset() {
		getElement("drawingFrame").setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Campo de dos cargas\"")).setProperty("visible","true");
		getElement("drawingPanel3D").setProperty("minimumX","-1.0").setProperty("maximumX","1.0").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("minimumZ","-1.0").setProperty("maximumZ","1.0").setProperty("cameraAzimuth","1.6").setProperty("cameraAltitude","0.").setProperty("cameraFocusX","0.0").setProperty("cameraFocusY","0.0").setProperty("cameraFocusZ","0.0").setProperty("cameraRotation","0.0").setProperty("cameraDistanceToScreen","5.0");
		getElement("analyticVectorField3D").setProperty("variable1","x").setProperty("points1","15").setProperty("variable2","y").setProperty("points2","2").setProperty("minimumY","0.0").setProperty("maximumY","0.0").setProperty("variable3","z").setProperty("points3","15").setProperty("minimumZ","-1.0").setProperty("maximumZ","1.0").setProperty("xcomponent","(x+.5)/((x+.5)^2.0+y^2.0+z^2.0)^1.5-q*(x-.5)/((x-.5)^2.0+y^2.0+z^2.0)^1.5").setProperty("zcomponent","z/((x+.5)^2.0+y^2.0+z^2.0)^1.5-q*z/((x-.5)^2.0+y^2.0+z^2.0)^1.5").setProperty("length","0.1").setProperty("elementposition","CENTERED");
		getElement("particula3D_menosq").setProperty("x","-0.5").setProperty("y","0.0").setProperty("z","0.0").setProperty("sizeX","0.2").setProperty("sizeY","0.2").setProperty("sizeZ","0.2").setProperty("fillColor","64,192,0");
		getElement("particula3D_masq").setProperty("x",".5").setProperty("y","0.0").setProperty("z","0.0").setProperty("sizeX","0.2").setProperty("sizeY","0.2").setProperty("sizeZ","0.2").setProperty("fillColor","YELLOW");
		getElement("panel_arriba");
		getElement("panel_arriba_izq");
		getElement("botonDosEstados_3D").setProperty("font","Arial,PLAIN,19").setProperty("textOn",_simulation.translateString("View.botonDosEstados_3D.textOn","\"Igual signo\"")).setProperty("textOff",_simulation.translateString("View.botonDosEstados_3D.textOff","\"Diferente signo\""));
		getElement("etiqueta").setProperty("text",_simulation.translateString("View.etiqueta.text","\"CAMPO DE DOS CARGA\"")).setProperty("alignment","CENTER").setProperty("foreground","0,0,100,255").setProperty("font","Arial,PLAIN,19");
		getElement("btn_ini").setProperty("image",_simulation.translateString("View.btn_ini.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\""));
		getElement("panel_abajo");
		// The text property is left out here, so this label stays bound to texto instead of going
		// back to a fixed string.
		getElement("etiqueta_baja").setProperty("alignment","CENTER").setProperty("background","YELLOW").setProperty("foreground","0,0,100,255").setProperty("font","Arial,PLAIN,19");
		__Ex_canBeChanged__ = true;
		__Ey_canBeChanged__ = true;
		__Ez_canBeChanged__ = true;
		__q_canBeChanged__ = true;
		__texto_canBeChanged__ = true;
		super.reset();
	}

} // End of class
