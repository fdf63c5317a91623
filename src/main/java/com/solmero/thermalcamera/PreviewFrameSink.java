/*
 * Receives camera preview frames together with the lock that guards them.
 */
package com.solmero.thermalcamera;

import java.nio.ByteBuffer;
import java.util.concurrent.locks.ReentrantLock;

public interface PreviewFrameSink {
	void setNextFrame(ByteBuffer buf);
	ReentrantLock getFrameLock(); 
}
