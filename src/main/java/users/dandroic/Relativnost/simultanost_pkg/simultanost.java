package users.dandroic.Relativnost.simultanost_pkg;

import org.colos.ejs.library.Model;

/**
 * The run in units where the signal's speed c = 1 and the rest distance from the source to each
 * detector L = 1. The frame shown is S, where source and detectors move, or S', where they rest.
 */
public class simultanost extends Model {
  public simultanostSimulation _simulation;
  public simultanostView _view;

  public double beta, dt, gamma, t;
  public boolean sPrime, light, stopEvents, showDiagram, showAxes;
  // u: velocity of source and detectors, w: of the wavefront's centre, h: source to each detector
  public double u, w, h;
  public double t1, x1, t2, x2;
  public boolean event1, event2;

  public static void main(String[] args) { new simultanost(); }

  public simultanost() { new simultanostSimulation(this, null, null, null, true); }

  protected void _resetModel() {
    beta = 0.6;
    dt = 0.01;
    sPrime = false;
    light = true;
    stopEvents = true;
    showDiagram = false;
    showAxes = false;
    _initialize();
  }

  public void _initialize() {
    t = 0;
    event1 = event2 = false;
    gamma = light ? 1 / Math.sqrt(1 - beta * beta) : 1;
    u = sPrime ? 0 : beta;
    // sound travels in air carried along with source and detectors
    w = light ? 0 : u;
    h = sPrime ? 1 : 1 / gamma;
    t1 = h / (1 + u - w);
    x1 = u * t1 - h;
    t2 = h / (1 - u + w);
    x2 = u * t2 + h;
  }

  protected void _step() {
    t += dt;
    if (!event1 && t >= t1) {
      event1 = true;
      if (stopEvents) _simulation.pause();
    }
    if (!event2 && t >= t2) {
      event2 = true;
      if (stopEvents) _simulation.pause();
    }
  }
}
