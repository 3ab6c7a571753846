/*
 * Shows the catcher in one of four poses, one sprite per CatcherState. The constructor builds
 * every sprite hidden, using the game's skin positions and image library, attaches them to the
 * scene, then shows LU. setCatcherState hides the current sprite and shows the new one, so exactly
 * one sprite is visible at any time.
 */
package com.landedor.elektronika.games;

import com.landedor.elektronika.ElektronikaActivity;
import com.landedor.elektronika.Game;

import java.util.HashMap;
import java.util.Map;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.sprite.Sprite;

public class Catcher {
	private CatcherState catcherState;

	private Map<CatcherState, Sprite> stateSpriteMap = new HashMap<Catcher.CatcherState, Sprite>();

	public Catcher(ElektronikaActivity context, IEntity scene, Game pGame) {
		ISkin<CatcherState> pSkin = pGame.getCatcherSkin();
		for (CatcherState s : CatcherState.values()) {
			Sprite sprite = new Sprite(pSkin.getX(s), pSkin.getY(s), context.getLibraryByGame(pGame).get(pSkin.getImageId(s)));
			sprite.setVisible(false);
			scene.attachChild(sprite);
			stateSpriteMap.put(s, sprite);
		}
		catcherState = CatcherState.LU;
		stateSpriteMap.get(catcherState).setVisible(true);
	}

	public void setCatcherState(CatcherState newCatcherState) {
		// Hiding comes before showing, so passing the current state again leaves its sprite
		// visible.
		stateSpriteMap.get(catcherState).setVisible(false);
		stateSpriteMap.get(newCatcherState).setVisible(true);
		catcherState = newCatcherState;
	}
	
	public CatcherState getCatcherState() {
		return catcherState;
	}

	public enum CatcherState {
		LU,
		LD,
		RU,
		RD
	}
}
