// Stand-in for the Alipay security SDK's f.b, as the project's own f/c.java uses it: the task queue c
// that c's worker drains, and access$12100, which the worker calls when it ends.
package com.alipay.apmobilesecuritysdk.f;

import java.util.LinkedList;

public class b {

    LinkedList<Runnable> c = new LinkedList<>();

    /** The worker has ended; this stand-in keeps no worker state to clear. */
    static void access$12100(b owner) {
    }
}
