/*
 * Mirrors the model into named display elements and turns clicks into model changes. The
 * constructor registers each element by name and gives every control a click action that edits the
 * model, often rerunning _initialize so t and both detections start over, and then calls update.
 * update reads the model's time, frame and medium and sets the bodies, the wavefront, the
 * diagram's world lines and event marks, and the state of the controls.
 */
package users.dandroic.Relativnost.simultanost_pkg;

import java.awt.Frame;

import org.colos.ejs.library.View;

public class simultanostView extends View {
  private final simultanostSimulation sim;
  private final simultanost model;

  public simultanostView(simultanostSimulation _simulation, String _vName, Frame _frame) {
    sim = _simulation;
    model = (simultanost) sim.getModel();
    for (String name : ("Main Upper Space XRedAxis RedAxis GreenAxis Xaxis RedLabel GreenLabel RedOrigin GreenOrigin"
        + " Xlabel Source LeftDetector RightDetector Wavefront Lower Radio Systems Ssystem Sprime Waves Argia Sound"
        + " Control Velocity StepLength StopEvents ShowDiagrama Gamma startButton continueButton resetButton"
        + " Minkowski Diagram SourceWL LeftWL RightWL BackWL ForwardWL time1 time2 time3 time4 time5 time6"
        + " Event0 Event1 Event2 Status ShowAxes").split(" ")) addElement(name);
    // One button both starts and pauses, depending on whether the run is playing.
    action("startButton", () -> { if (sim.isPlaying()) sim.pause(); else sim.play(); });
    action("continueButton", sim::play);
    action("resetButton", sim::reset);
    // Switching frame or medium reruns _initialize, which puts t back to 0 and clears both
    // detections.
    action("Ssystem", () -> { model.sPrime = false; model._initialize(); });
    action("Sprime", () -> { model.sPrime = true; model._initialize(); });
    action("Argia", () -> { model.light = true; model._initialize(); });
    action("Sound", () -> { model.light = false; model._initialize(); });
    // A new beta changes gamma, h and both detection times through _initialize.
    action("Velocity", () -> { model.beta = (double) getElement("Velocity").getProperty("value"); model._initialize(); });
    // Only dt changes, so a run in progress keeps its time and detections.
    action("StepLength", () -> model.dt = (double) getElement("StepLength").getProperty("value"));
    action("StopEvents", () -> model.stopEvents = !model.stopEvents);
    action("ShowDiagrama", () -> model.showDiagram = !model.showDiagram);
    action("ShowAxes", () -> model.showAxes = !model.showAxes);
  }

  private void action(String name, Runnable action) {
    // Each action is followed by update, so the view shows the change even while paused.
    getElement(name).setProperty("action", (Runnable) () -> { action.run(); update(); });
  }

  private Element set(String name, String property, Object value) { return getElement(name).setProperty(property, value); }

  /**
   * A line starts at (x, y) and its sizes are the displacement to its other end, in x and in time.
   */
  private Element line(String name, double x, double y, double sizeX, double sizeY) {
    return set(name, "x", x).setProperty("y", y).setProperty("sizeX", sizeX).setProperty("sizeY", sizeY);
  }

  public void update() {
    simultanost m = model;
    // o and oPrime are the x of the origins of S and S'; in the S' view S moves at -beta, so beta
    // 0.6 at t 1 puts o at -0.6.
    double t = m.t, o = m.sPrime ? -m.beta * t : 0, oPrime = m.sPrime ? 0 : m.beta * t;
    for (String name : new String[] {"RedAxis", "RedLabel", "RedOrigin"}) set(name, "x", o);
    for (String name : new String[] {"GreenAxis", "GreenLabel", "GreenOrigin"}) set(name, "x", oPrime);
    set("Source", "x", m.u * t);
    set("LeftDetector", "x", m.u * t - m.h);
    set("RightDetector", "x", m.u * t + m.h);
    set("Wavefront", "x", m.w * t).setProperty("sizeX", 2 * t).setProperty("sizeY", 2 * t);
    set("Ssystem", "selected", !m.sPrime);
    set("Sprime", "selected", m.sPrime);
    set("Argia", "selected", m.light);
    set("Sound", "selected", !m.light);
    set("StopEvents", "selected", m.stopEvents);
    set("ShowDiagrama", "selected", m.showDiagram);
    set("ShowAxes", "selected", m.showAxes);
    set("startButton", "selected", sim.isPlaying());
    set("Velocity", "value", m.beta);
    set("StepLength", "value", m.dt);
    set("Gamma", "value", m.gamma);
    set("Minkowski", "visible", m.showDiagram);
    // Each world line runs from a body's place at t 0 to its place now; the left detector goes
    // from (-h, 0) to (u t - h, t).
    line("SourceWL", 0, 0, m.u * t, t);
    line("LeftWL", -m.h, 0, m.u * t, t);
    line("RightWL", m.h, 0, m.u * t, t);
    // The wavefront's edges move at w - 1 and w + 1, as it spreads at speed 1 about a centre
    // moving at w.
    line("BackWL", 0, 0, (m.w - 1) * t, t);
    line("ForwardWL", 0, 0, (m.w + 1) * t, t);
    // slope in ct over x of the lines of equal time of the other frame
    double slope = m.light ? (m.sPrime ? -m.beta : m.beta) : 0;
    // Index 0 is the emission at the origin, always shown; 1 and 2 are detections, shown once
    // reached.
    double[] x = {0, m.x1, m.x2}, y = {0, m.t1, m.t2};
    boolean[] happened = {true, m.event1, m.event2};
    for (int i = 0; i < 3; i++) {
      set("Event" + i, "x", x[i]).setProperty("y", y[i]).setProperty("visible", happened[i]);
      line("time" + (i + 1), x[i] - 2, y[i], 4, 0).setProperty("visible", happened[i]);
      // Starting 2 slope below the event and rising 4 slope over 4 puts the event at the middle;
      // for sound the slope is 0 and this line lies on the horizontal one.
      line("time" + (i + 4), x[i] - 2, y[i] - 2 * slope, 4, 4 * slope).setProperty("visible", happened[i] && m.showAxes);
    }
    set("Status", "text", ((m.event1 ? String.format("t1 = %.3f ", m.t1) : "") + (m.event2 ? String.format("t2 = %.3f", m.t2) : "")).trim());
  }
}
