package com.landedor.elektronika;

import java.util.HashMap;
import java.util.Map;

import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Helper для загрузки ресурсов.
 * В пакете assets/ (параметр mContext) в папке buttons должны быть два
 * изображения:
 * xxx-ru.png - для русского
 * xxx-en.png для всех остальных языков
 */
public class ResourceManager<T extends ElektronikaActivity> {

	/**
	 * tiled texture regions
	 */
	private Map<String, TiledTextureRegion> mTiledTextureRegionMap = new HashMap<String, TiledTextureRegion>();
	
	/**
	 * Current context
	 */
	private T mContext;
	
	public ResourceManager(T pContext){
		mContext = pContext;
	}
	
	/**
	 * Get buffered TiledTextureRegion
	 * 
	 * @param pId id
	 */
	public TiledTextureRegion getTiledTextureRegion(String pId){
		// Returns null for an id that was never loaded.
		return mTiledTextureRegionMap.get(pId);
	}
	

	/**
	 * Загрузка локализованой двух кадровой картинки
	 * 
	 * @param pId id кнопки в файле атласа.
	 * @param pRuOrEn "en" или "ru"
	 */
	public void load2FramedButtonTiledTextureRegion(String pId, String pRuOrEn){
		// For id "play-button" and "en", the path is the assets prefix +
		// "buttons/play-button-en.png". The region is stored under the id alone, so loading the
		// same id in another language replaces the earlier one.
		load(mContext.getAssetsPrefix() + "buttons/" + pId + "-" + pRuOrEn + ".png", pId);
	}
	
	/**
	 * Загрузка двух кадровой картинки
	 * 
	 * @param pId id кнопки в файле атласа.
	 */
	public void load2FramedButtonTiledTextureRegion(String pId){
		load(mContext.getAssetsPrefix() + "buttons/" + pId + ".png", pId);
	}	
	
	/**
	 * @param pPath путь
	 * @param pId id в файле атласа.
	 */
	private void load(String pPath, String pId){
		// Each image gets its own 512×256 atlas at 0,0, so it must fit inside that size. The
		// tiling is 1 column by 2 rows: two frames stacked vertically, each half the image height.
		BitmapTextureAtlas bitmapTextureAtlas = new BitmapTextureAtlas(512, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TiledTextureRegion tiledTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bitmapTextureAtlas, mContext, pPath, 0, 0, 1, 2);
		mContext.getTextureManager().loadTexture(bitmapTextureAtlas);
		mTiledTextureRegionMap.put(pId, tiledTextureRegion);
	}
	
	/**
	 * A private no-arg constructor means a context must always be given.
	 */
	private ResourceManager(){super();}
}
