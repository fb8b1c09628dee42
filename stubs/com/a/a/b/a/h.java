// Stand-in name for Universal Image Loader's QueueProcessingType (obfuscated name com.a.a.b.a.h); j hands it on to the served enum of the same names.
package com.a.a.b.a;

/**
 * Order in which queued image tasks run.
 */
public enum h {
    FIFO, LIFO
}
