package org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import android.content.Context;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;

import org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception.TexturePackParseException;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Stand-in for AndEngine GLES1's TexturePacker extension: reads a pack from the assets under a
 * base path. The pack file holds one element <texture file="image"> holding an element
 * <textureregion id="" x="" y="" width="" height=""/> per region; the image lies under the same
 * base path.
 */
public class TexturePackLoader {
	/** The largest texture that the packs' images are placed on. */
	private static final int MAX_TEXTURE_SIZE = 2048;

	private final String mAssetBasePath;

	public TexturePackLoader(final Context pContext, final String pAssetBasePath) {
		mAssetBasePath = pAssetBasePath;
	}

	public TexturePack loadFromAsset(final Context pContext, final String pAssetPath) throws TexturePackParseException {
		TextureRegion image = null;
		final TexturePackTextureRegionLibrary library = new TexturePackTextureRegionLibrary();
		try {
			final InputStream in = pContext.getAssets().open(mAssetBasePath + pAssetPath);
			try {
				final XmlPullParser parser = Xml.newPullParser();
				parser.setInput(in, null);
				for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
					if (event != XmlPullParser.START_TAG) {
						continue;
					}
					if ("texture".equals(parser.getName())) {
						final String file = mAssetBasePath + parser.getAttributeValue(null, "file");
						// This stub puts the image on a fixed 2048 by 2048 atlas with bilinear
						// filtering and reads no other attribute of the texture element, while the
						// engine's loader takes the texture's filtering from the pack's own
						// attributes.
						image = BitmapTextureAtlasTextureRegionFactory.createFromAsset(new BitmapTextureAtlas(
								MAX_TEXTURE_SIZE, MAX_TEXTURE_SIZE, TextureOptions.BILINEAR), pContext, file, 0, 0);
					} else if ("textureregion".equals(parser.getName()) && image != null) {
						final int id = attribute(parser, "id");
						library.put(id, new TextureRegion(image.getTexture(), attribute(parser, "x"), attribute(parser, "y"),
								attribute(parser, "width"), attribute(parser, "height"), image + "#" + id));
					} else {
						throw new TexturePackParseException("Unexpected element " + parser.getName() + " in "
								+ pAssetPath);
					}
				}
			} finally {
				in.close();
			}
		} catch (final IOException e) {
			throw new TexturePackParseException(e);
		} catch (final XmlPullParserException e) {
			throw new TexturePackParseException(e);
		} catch (final IllegalArgumentException e) {
			throw new TexturePackParseException(e);
		}
		if (image == null) {
			throw new TexturePackParseException("No texture in " + pAssetPath);
		}
		return new TexturePack(image.getTexture(), library);
	}

	private static int attribute(final XmlPullParser pParser, final String pName) {
		return Integer.parseInt(pParser.getAttributeValue(null, pName));
	}
}
