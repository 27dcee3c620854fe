package com.lanvedor.dobverification;

import java.util.concurrent.atomic.AtomicInteger;

public class ConsentConfig {
    /**
     * The age ban in force: 0 for none.
     */
    public final AtomicInteger banState = new AtomicInteger();
}
