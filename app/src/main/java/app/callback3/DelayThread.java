/*
 * Thread with two fixed behaviours chosen by constructor. The no-argument constructor gives
 * variant 0, which sleeps about 200 ms and ends. The group-and-name constructor gives variant 1,
 * which runs at the lowest priority and blocks on its own monitor until interrupted.
 */
package app.callback3;

public final class DelayThread extends Thread {
    // 0: short delay thread, 1: low-priority thread that idles until interrupted
    public final int variant;

    public DelayThread() {
        super();
        this.variant = 0;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                super.run();
                // Two passes (i = 0 and i = 100) of 100 ms each, about 200 ms in total. An
                // interrupt only cuts one sleep short.
                for (int i = 0; i < 200; i += 100) {
                    try {
                        Thread.sleep(100L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                return;
            default:
                // 19 is the lowest priority Process accepts, so this idle thread yields to other
                // threads.
                android.os.Process.setThreadPriority(19);
                synchronized (this) {
                    try {
                        while (true) {
                            wait();
                        }
                    } catch (InterruptedException e) {
                        // interruption ends the idle wait
                    }
                }
                return;
        }
    }

    public DelayThread(ThreadGroup threadGroup, String name) {
        super(threadGroup, name);
        this.variant = 1;
    }
}
