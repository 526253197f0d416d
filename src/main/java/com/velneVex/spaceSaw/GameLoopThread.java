/*
 * Runs a game update loop on its own thread. Each pass waits for the SceneRenderer, advances every
 * renderable by one step, and sleeps so that a pass lasts at least about 16 ms. It then blocks on
 * a shared lock while paused. pause, resume and requestStop change flags under that lock and wake
 * the waiting loop; requestStop also clears paused, so a paused loop wakes and leaves.
 */
package com.velneVex.spaceSaw;

import android.os.SystemClock;

public class GameLoopThread implements Runnable {
    private boolean paused;
    private SceneRenderer sceneRenderer;
    private Object lock;
    private boolean stopped;
    private RenderableList renderables;

    public GameLoopThread(SceneRenderer sceneRenderer, RenderableList renderables) {
        this.paused = false;
        this.sceneRenderer = sceneRenderer;
        this.lock = new Object();
        this.stopped = false;
        this.paused = false;
        this.renderables = renderables;
    }

    public void requestStop() {
        synchronized (lock) {
            paused = false;
            stopped = true;
            lock.notifyAll();
        }
    }

    public void pause() {
        synchronized (lock) {
            paused = true;
        }
    }

    public void resume() {
        synchronized (lock) {
            paused = false;
            lock.notifyAll();
        }
    }

    public boolean isStopped() {
        return stopped;
    }

    @Override
    public void run() {
        // Resetting here means the loop starts even if requestStop was called before run.
        stopped = false;

        while (!stopped) {

            //wait for the renderer
            sceneRenderer.waitForRenderables();

            //record current time
            long now = SystemClock.uptimeMillis();

            //update sprites
            renderables.updateAll(1L);

            //check the time
            long delta = SystemClock.uptimeMillis() - now;
            if (delta < 16) {  // cap the loop at roughly 60 updates per second
                try {
                    // For example, an update that takes 5 ms sleeps 11 ms; updates of 16 ms or
                    // more skip the sleep, so the loop then runs below 60 passes per second.
                    Thread.sleep(16 - delta);
                } catch (InterruptedException e) {
                    //nothing really has to get done here
                }
            }

            synchronized (lock) {
                if (paused) {
                    // Sound is paused once, on entering the pause and before waiting.
                    SoundManager.pauseAll();
                    // The loop re-checks the flag after every wake-up, so an interrupt or a stray
                    // wake-up goes back to waiting; only resume or requestStop clear paused.
                    while (paused) {
                        try {
                            lock.wait();
                        } catch (InterruptedException e) {
                            //nothing really has to get done here
                        }
                    }
                }
            }
        }
    }
}
