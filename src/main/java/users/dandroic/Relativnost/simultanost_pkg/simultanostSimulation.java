/*
 * Ties an EJS simulation model to its view, sets the playback rate, registers three description
 * pages and gives the named view elements their localized text, formats and tooltips. The
 * constructor links the model and view both ways: the model gets a back-reference to this
 * simulation, and the view is built with this simulation and stored on the model. The constructor
 * then resets the simulation. getWindowsList and getMainWindow name the two windows, "Main" and
 * "Minkowski". setViewLocale looks up each view element by name, applies translated properties to
 * some of them, and then hands off to the superclass.
 */
package users.dandroic.Relativnost.simultanost_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

/**
 * Package-private, so only classes in this package can create this controller.
 */
class simultanostSimulation extends Simulation {
  static { ToolForData.setTool(new ToolForDataFull()); }
  
  /**
   * The translator and video helpers are created before any model or view work, because later
   * steps such as reset and setViewLocale can use translateString.
   */
  public simultanostSimulation(simultanost _model, String _vName, Frame _frame, URL _codeBase, boolean _isLocal) {
    translatorUtil = new TranslatorUtilClass(this); 
    videoUtil = new VideoUtilClass();
    // System.getProperty can throw a SecurityException under a security manager, for example in an
    // applet. The catch then treats the run as not under EJS instead of failing construction.
    try {
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch(Exception exc) {
      setUnderEjs(false);
    }
    setCodebase(_codeBase);

    // The model is registered and given its back-reference before the view is built, because the
    // view constructor receives this simulation and may reach the model through it.
    setModel(_model);
    _model._simulation = this;
    // The assignment inside the call stores the new view on the model and registers it here in one
    // step, so both always refer to the same view object.
    setView(_model._view = new simultanostView(this,_vName,_frame));
    
    // Capture images if model is an applet
    if ( _model._isApplet()) _model._getApplet().captureWindow(_model, "Main");
    // The display redraws 25 times a second and takes one model step per redraw, so the model also
    // advances 25 steps per second while running.
    setFPS(25);
    setStepsPerDisplay(1);
    // Both branches reset and turn autoplay off. They differ only in order: a local run disables
    // autoplay before resetting, and any other run resets first.
    if(_isLocal){ setAutoplay(false); reset();} else{reset(); setAutoplay(false);};
    // All three pages share the same 562 by 377 size, and their titles are the tab labels "Uvod",
    // "Razmisli!" and "Krediti".
    addDescriptionPage("Uvod", "simultanost_Intro 1.html", 562, 377);
    addDescriptionPage("Razmisli!", "simultanost_Intro 2.html", 562, 377);
    addDescriptionPage("Krediti", "simultanost_Intro 3.html", 562, 377);
  }

  /**
   * These names must match the window elements looked up in setViewLocale, or those windows will
   * not be listed.
   */
  public ArrayList getWindowsList() { 
    ArrayList list = new ArrayList();
    list.add("Main");
    list.add("Minkowski");
    return list;
  }
  public String getMainWindow() { return "Main"; }
  
  /**
   * Each translateString call pairs a key of the form View.<element>.<property> with a literal
   * default value, and the result is set on the matching element property.
   */
  protected void setViewLocale() {
    getView().getElement("Main")
      .setProperty("title", translateString("View.Main.title", "\"Simultanost\""))
      .setProperty("size", translateString("View.Main.size", "\"900,300\""));
    // Elements fetched without setProperty only get a lookup here, with no translated properties.
    getView().getElement("Upper");
    getView().getElement("Space");
    getView().getElement("XRedAxis");
    getView().getElement("RedAxis");
    getView().getElement("GreenAxis");
    getView().getElement("Xaxis");
    getView().getElement("RedLabel")
      .setProperty("text", translateString("View.RedLabel.text", "Y"));
    getView().getElement("GreenLabel")
      .setProperty("text", translateString("View.GreenLabel.text", "Y'"));
    getView().getElement("RedOrigin")
      .setProperty("text", translateString("View.RedOrigin.text", "O"));
    getView().getElement("GreenOrigin")
      .setProperty("text", translateString("View.GreenOrigin.text", "O'"));
    getView().getElement("Xlabel")
      .setProperty("text", translateString("View.Xlabel.text", "X = X'"));
    getView().getElement("Source");
    getView().getElement("LeftDetector");
    getView().getElement("RightDetector");
    getView().getElement("Wavefront");
    getView().getElement("Lower");
    getView().getElement("Radio");
    getView().getElement("Systems");
    getView().getElement("Ssystem")
      .setProperty("text", translateString("View.Ssystem.text", "\"S sustav\""))
      .setProperty("mnemonic", translateString("View.Ssystem.mnemonic", "y"))
      .setProperty("tooltip", translateString("View.Ssystem.tooltip", "In this system source and detectors are in motion"));
    getView().getElement("Sprime")
      .setProperty("text", translateString("View.Sprime.text", "\"S' sustav\""))
      .setProperty("mnemonic", translateString("View.Sprime.mnemonic", "m"))
      .setProperty("tooltip", translateString("View.Sprime.tooltip", "In this system source and detectors are at rest"));
    getView().getElement("Waves");
    getView().getElement("Argia")
      .setProperty("text", translateString("View.Argia.text", "\"Svjetlost\""))
      .setProperty("mnemonic", translateString("View.Argia.mnemonic", "l"))
      .setProperty("tooltip", translateString("View.Argia.tooltip", "Choose the relativistic case with light"));
    getView().getElement("Sound")
      .setProperty("text", translateString("View.Sound.text", "\"Zvuk\""))
      .setProperty("mnemonic", translateString("View.Sound.mnemonic", "o"))
      .setProperty("tooltip", translateString("View.Sound.tooltip", "Choose the Galilean case"));
    getView().getElement("Control");
    // The trailing pattern 0.## keeps at most two decimal places, so a value of 0.756 shows as
    // 0.76. Gamma below uses 0.### and keeps three.
    getView().getElement("Velocity")
      .setProperty("format", translateString("View.Velocity.format", "\"$\\beta$ = v/c = 0.##\""))
      .setProperty("tooltip", translateString("View.Velocity.tooltip", "Dimensionless velocity"));
    getView().getElement("StepLength")
      .setProperty("format", translateString("View.StepLength.format", "\"$\\Delta$t = 0.###\""))
      .setProperty("tooltip", translateString("View.StepLength.tooltip", "Animation step"));
    getView().getElement("StopEvents")
      .setProperty("text", translateString("View.StopEvents.text", "\"Zaustavi nakon detekcije!\""))
      .setProperty("mnemonic", translateString("View.StopEvents.mnemonic", "e"))
      .setProperty("tooltip", translateString("View.StopEvents.tooltip", "Pause after detection"));
    getView().getElement("ShowDiagrama")
      .setProperty("text", translateString("View.ShowDiagrama.text", "\"Pokaži u prostoru Minkowskog!\""))
      .setProperty("mnemonic", translateString("View.ShowDiagrama.mnemonic", "m"))
      .setProperty("tooltip", translateString("View.ShowDiagrama.tooltip", "Show Minkowski's diagram"));
    getView().getElement("Gamma")
      .setProperty("format", translateString("View.Gamma.format", "\"$\\gamma$ = 0.###\""))
      .setProperty("tooltip", translateString("View.Gamma.tooltip", "Lorentz factor"));
    // The start button is a two-state control, with separate text, image and mnemonic for its on
    // state ("Pokreni") and its off state ("Zaustavi").
    getView().getElement("startButton")
      .setProperty("tooltip", translateString("View.startButton.tooltip", "\"Start and stop the simulation.\""))
      .setProperty("textOn", translateString("View.startButton.textOn", "\"Pokreni\""))
      .setProperty("imageOn", translateString("View.startButton.imageOn", "\"/org/opensourcephysics/resources/controls/images/play.gif\""))
      .setProperty("mnemonicOn", translateString("View.startButton.mnemonicOn", "\"g\""))
      .setProperty("textOff", translateString("View.startButton.textOff", "\"Zaustavi\""))
      .setProperty("imageOff", translateString("View.startButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"))
      .setProperty("mnemonicOff", translateString("View.startButton.mnemonicOff", "\"s\""));
    getView().getElement("continueButton")
      .setProperty("text", translateString("View.continueButton.text", "\"Nastavi\""))
      .setProperty("image", translateString("View.continueButton.image", "\"/org/opensourcephysics/resources/controls/images/continue.gif\""))
      .setProperty("mnemonic", translateString("View.continueButton.mnemonic", "\"c\""))
      .setProperty("tooltip", translateString("View.continueButton.tooltip", "\"Continue the simulation.\""));
    getView().getElement("resetButton")
      .setProperty("text", translateString("View.resetButton.text", "\"Ponovo\""))
      .setProperty("image", translateString("View.resetButton.image", "\"/org/opensourcephysics/resources/controls/images/reset.gif\""))
      .setProperty("mnemonic", translateString("View.resetButton.mnemonic", "h"))
      .setProperty("tooltip", translateString("View.resetButton.tooltip", "\"Reset initial settings\""));
    // The Minkowski window is 300 by 340, while "Main" is 900 by 300.
    getView().getElement("Minkowski")
      .setProperty("title", translateString("View.Minkowski.title", "\"Prostor Minkowskog\""))
      .setProperty("size", translateString("View.Minkowski.size", "\"300,340\""));
    // The diagram plots x horizontally and ct vertically, so worldlines of light run at 45 degrees
    // when both axes use the same scale.
    getView().getElement("Diagram")
      .setProperty("title", translateString("View.Diagram.title", "(ct,x)"))
      .setProperty("titleX", translateString("View.Diagram.titleX", "x"))
      .setProperty("titleY", translateString("View.Diagram.titleY", "ct"))
      .setProperty("xFormat", translateString("View.Diagram.xFormat", "x = 0.##"))
      .setProperty("yFormat", translateString("View.Diagram.yFormat", "ct = 0.##"));
    getView().getElement("SourceWL");
    getView().getElement("LeftWL");
    getView().getElement("RightWL");
    getView().getElement("BackWL");
    getView().getElement("ForwardWL");
    getView().getElement("time1");
    getView().getElement("time2");
    getView().getElement("time3");
    getView().getElement("time4");
    getView().getElement("time5");
    getView().getElement("time6");
    getView().getElement("Event1");
    getView().getElement("Event2");
    getView().getElement("Event0");
    getView().getElement("Status");
    // ShowAxes toggles the display of events that are simultaneous in the other frame.
    getView().getElement("ShowAxes")
      .setProperty("text", translateString("View.ShowAxes.text", "\"Pokaži simultanost\""))
      .setProperty("mnemonic", translateString("View.ShowAxes.mnemonic", "h"))
      .setProperty("tooltip", translateString("View.ShowAxes.tooltip", "Show the events simultaneous in the other frame"));
    // The superclass call comes last, after every element-specific property has been set.
    super.setViewLocale();
  }
}
