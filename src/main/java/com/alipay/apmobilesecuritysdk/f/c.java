/*
 * Drains the owner's list c from the front: each element is removed before it runs, nulls are
 * skipped, any exception ends the loop, and b.access$12100 on the owner is always called
 * afterwards.
 */
package com.alipay.apmobilesecuritysdk.f;

import android.os.Process;

final class c implements Runnable
{
    final b a;

    c(b owner) {
        a = owner;
    }

    @Override
    public final void run()
    {
        try
        {
            Process.setThreadPriority(0);
            while (!a.c.isEmpty())
            {
                Runnable runnable = (Runnable) a.c.get(0);
                a.c.remove(0);
                if (runnable != null)
                    runnable.run();
            }
        } catch (Exception e) {
            // any failure stops draining the queue
        } finally {
			b.access$12100(a);
        }
    }
}
