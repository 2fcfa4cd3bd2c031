/*
 * Drives a fresh model and its view through the controls' actions, as a click would, and checks
 * detection times and what the view shows. Each test gets its own model, so runs and toggles never
 * carry over.
 */
package users.dandroic.Relativnost.simultanost_pkg;

import static org.junit.Assert.*;

import java.io.InputStream;

import org.junit.Test;

public class simultanostTest {
  private final simultanost model = new simultanost();
  private final simultanostView view = model._view;

  private Object get(String element, String property) { return view.getElement(element).getProperty(property); }

  private void click(String element) { ((Runnable) get(element, "action")).run(); }

  /**
   * Waiting on the start button too lets the view's last update after a pause land before any
   * assertion; each test's timeout bounds this loop.
   */
  private void awaitPause() throws InterruptedException {
    while (model._simulation.isPlaying() || get("startButton", "selected").equals(true)) Thread.sleep(10);
  }

  private void assertEvents(double t1, double x1, double t2, double x2) {
    assertArrayEquals(new double[] {t1, x1, t2, x2}, new double[] {model.t1, model.x1, model.t2, model.x2}, 1e-9);
  }

  @Test
  public void startGivesTheViewItsTexts() {
    assertEquals("Simultanost", get("Main", "title"));
    assertEquals("900,300", get("Main", "size"));
    assertEquals("/org/opensourcephysics/resources/controls/images/pause.gif", get("startButton", "imageOff"));
  }

  @Test
  public void startAddsTheDescriptionPages() throws Exception {
    for (String title : new String[] {"Uvod", "Razmisli!", "Krediti"}) {
      try (InputStream in = model._simulation.getDescriptionPage(title).openStream()) {
        assertTrue(new String(in.readAllBytes(), "UTF-8").contains("<h2>"));
      }
    }
  }

  @Test
  public void detectionsDependOnFrameOnlyForLight() {
    // The defaults, beta 0.6 and light in S, give h 0.8, so the left detector is reached at 0.8 /
    // 1.6 = 0.5 and the right at 0.8 / 0.4 = 2; in S' both are 1.
    assertEvents(0.5, -0.5, 2, 2);
    model.sPrime = true;
    model._initialize();
    assertEvents(1, -1, 1, 1);
    model.light = false;
    model.sPrime = false;
    model._initialize();
    // For sound w equals u, so both are reached at t 1 in S too, at x -1 + 0.6 and 1 + 0.6.
    assertEvents(1, -0.4, 1, 1.6);
  }

  @Test(timeout = 10000)
  public void playPausesAtTheFirstDetection() throws InterruptedException {
    model._simulation.play();
    awaitPause();
    assertTrue(model.event1);
    assertFalse(model.event2);
    // The summed steps of 0.01 may stay just under 0.5 after 50 steps, hence a tolerance of one
    // step.
    assertEquals(0.5, model.t, 0.011);
  }

  @Test(timeout = 10000)
  public void controlsDriveTheView() throws InterruptedException {
    // A step of 0.1 makes each run reach its detection in a few updates.
    view.getElement("StepLength").setProperty("value", 0.1);
    click("StepLength");
    click("Sprime");
    click("startButton");
    awaitPause();
    // In S' both detections fall in the same step, so one pause shows both at equal time.
    assertEquals(true, get("Event2", "visible"));
    assertEquals(get("Event1", "y"), get("Event2", "y"));
    click("Ssystem");
    click("startButton");
    awaitPause();
    // Continue runs on from the detection at 0.5 to the one at 2.
    click("continueButton");
    awaitPause();
    assertEquals("t1 = 0.500 t2 = 2.000", get("Status", "text"));
    assertNotEquals(get("Event1", "y"), get("Event2", "y"));
    click("ShowDiagrama");
    click("ShowAxes");
    assertEquals(true, get("Minkowski", "visible"));
    for (int i = 4; i <= 6; i++) assertEquals(true, get("time" + i, "visible"));
    view.getElement("Velocity").setProperty("value", 0.8);
    click("Velocity");
    // Beta 0.8 gives gamma 1 / sqrt(1 - 0.64) = 1 / 0.6.
    assertEquals(1 / 0.6, (double) get("Gamma", "value"), 1e-9);
    click("resetButton");
    // Reset brings back beta 0.6, so gamma 1.25, and hides the diagram.
    assertEquals(0.6, get("Velocity", "value"));
    assertEquals(1.25, (double) get("Gamma", "value"), 1e-9);
    assertEquals(false, get("Minkowski", "visible"));
  }
}
