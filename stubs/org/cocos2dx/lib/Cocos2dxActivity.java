// Stand-in for the cocos2d-x engine's activity base: the engine, its renderer and its script engine
// are not rebuilt. It gives the game's layout and one thread that stands for the GL thread.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class Cocos2dxActivity extends Activity {
    static final String GL_THREAD = "GLThread";
    private static final Executor glThread = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            return new Thread(runnable, GL_THREAD);
        }
    });

    protected ResizeLayout mFrameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFrameLayout = new ResizeLayout(this);
        setContentView(mFrameLayout);
    }

    public void setEnableVirtualButton(boolean value) {
    }

    public void runOnGLThread(Runnable runnable) {
        // A plain executor thread stands in for the renderer's GL thread, and no GL context exists
        // on it.
        glThread.execute(runnable);
    }
}
