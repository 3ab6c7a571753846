package org.anddev.andengine.engine.options;

/**
 * Stand-in for AndEngine GLES1: renderer options. Nothing is rendered, so they do nothing.
 */
public class RenderOptions {
	public RenderOptions disableExtensionVertexBufferObjects() {
		return this;
	}
}
