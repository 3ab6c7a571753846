package org.anddev.andengine.opengl.texture;

/**
 * Stand-in for AndEngine GLES1: a texture, as the texture manager loads and unloads it.
 */
public interface ITexture {
}
