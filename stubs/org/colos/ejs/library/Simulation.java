// Stand-in for the EJS runtime's Simulation: keeps the model and the view and runs the model in a
// thread. Nothing is drawn.
package org.colos.ejs.library;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

public abstract class Simulation {
  protected TranslatorUtilClass translatorUtil;
  protected VideoUtilClass videoUtil;
  private Model model;
  private View view;
  private int fps, stepsPerDisplay;
  private boolean autoplay;
  private volatile Thread thread;
  private final Map<String, URL> pages = new HashMap<>();

  public void setUnderEjs(boolean underEjs) { }

  public void setCodebase(URL codebase) { }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) {
    this.view = view;
    setViewLocale();
  }

  public View getView() { return view; }

  public void setFPS(int fps) { this.fps = fps; }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  public void play() {
    if (thread != null) return;
    thread = new Thread(() -> {
      Thread me = Thread.currentThread();
      while (thread == me) {
        for (int i = 0; i < stepsPerDisplay && thread == me; i++) model._step();
        view.update();
        try { Thread.sleep(1000 / fps); } catch (InterruptedException e) { return; }
      }
    });
    thread.start();
  }

  public void pause() { thread = null; }

  public boolean isPlaying() { return thread != null; }

  public void reset() {
    pause();
    model._resetModel();
    view.update();
    if (autoplay) play();
  }

  public void addDescriptionPage(String title, String file, int width, int height) {
    pages.put(title, model.getClass().getResource(file));
  }

  public URL getDescriptionPage(String title) { return pages.get(title); }

  public String translateString(String key, String text) { return translatorUtil.translate(key, text); }

  protected void setViewLocale() { view.update(); }
}
