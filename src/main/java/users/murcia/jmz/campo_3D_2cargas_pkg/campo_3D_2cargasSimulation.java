/*
 * Creates the simulation for the two-charge model. The constructor links the model and the view in
 * both directions, sets the frame rate, and runs a first reset with autoplay off. The other
 * methods name drawingFrame as the only window and reapply the translated view texts.
 */
package users.murcia.jmz.campo_3D_2cargas_pkg;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

class campo_3D_2cargasSimulation extends Simulation {
	public campo_3D_2cargasSimulation(campo_3D_2cargas _model, String _name, java.awt.Frame _frame, java.net.URL _url, boolean resetPause) {
		translatorUtil = new TranslatorUtilClass(this);
		videoUtil = new VideoUtilClass();
		try {
			setUnderEjs("true".equals(java.lang.System.getProperty("osp_ejs")));
		} 
		catch (Exception ignored) { setUnderEjs(false); } 
		setCodebase(_url);
		// setModel has to come before the view is built on the next lines, because the view
		// constructor gets the model back through getModel.
		setModel(_model);
		_model._simulation = this;
		// The view constructor also assigns _model._view, so both assignments refer to the same
		// view object.
		setView(_model._view = new campo_3D_2cargasView(this,_name,_frame));
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"drawingFrame");
		setFPS(20);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Both branches end with autoplay off; resetPause only decides whether autoplay is
		// switched off before or after the first reset.
		if (resetPause) {
			setAutoplay(false);
			reset();
		} else {
			reset();
			setAutoplay(false);
		}
	}
	public java.util.List<String> getWindowsList() {
		java.util.List<String> windowsList = new java.util.ArrayList<String>();
		windowsList.add("drawingFrame");
		return windowsList;
	}
	public String getMainWindow() { return "drawingFrame"; }

	protected void setViewLocale() {
		// Each translatable property is looked up by key through translateString, with the quoted
		// literal passed as the default text.
		getView().getElement("drawingFrame").setProperty("title",translateString("View.drawingFrame.title","\"Campo de dos cargas\"")).setProperty("size",translateString("View.drawingFrame.size","\"500,500\""));
		getView().getElement("drawingPanel3D");
		getView().getElement("analyticVectorField3D");
		getView().getElement("particula3D_menosq");
		getView().getElement("particula3D_masq");
		getView().getElement("panel_arriba");
		getView().getElement("panel_arriba_izq");
		getView().getElement("botonDosEstados_3D").setProperty("textOn",translateString("View.botonDosEstados_3D.textOn","\"Igual signo\"")).setProperty("textOff",translateString("View.botonDosEstados_3D.textOff","\"Diferente signo\""));
		getView().getElement("etiqueta").setProperty("text",translateString("View.etiqueta.text","\"CAMPO DE DOS CARGA\""));
		getView().getElement("btn_ini").setProperty("image",translateString("View.btn_ini.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\""));
		getView().getElement("panel_abajo");
		getView().getElement("etiqueta_baja");
		super.setViewLocale();
	}
} // End of class
