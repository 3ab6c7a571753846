/*
 * Builds and toggles the sprites for one side's item slots. createPositions makes one ItemPosition
 * for each Position that a Side lists. Each one takes its coordinates and image from the game's
 * position skin and attaches a hidden sprite to the given scene. Callers then change visibility
 * with show and hide, and use getPosition to learn which slot a wrapper stands for. Side splits
 * the twenty Position constants into four runs of five and pairs each run with a sound id and a
 * catcher state.
 */
package com.landedor.elektronika.games;

import com.landedor.elektronika.ElektronikaActivity;
import com.landedor.elektronika.Game;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.sprite.Sprite;

public class ItemPosition {

    private final Sprite sprite;
    private ItemPosition.Position position;

    /**
     * Private, so wrappers come only from createPositions. The sprite's coordinates and texture
     * all come from the skin for this one position, and the texture is looked up in the library
     * belonging to pGame.
     */
    private ItemPosition(ItemPosition.Position position, ElektronikaActivity context, IEntity scene, Game pGame) {
        ISkin<Position> pSkin = pGame.getItemPosition();
        this.position = position;
        sprite = new Sprite(pSkin.getX(position), pSkin.getY(position),
                context.getLibraryByGame(pGame).get(pSkin.getImageId(position)));
        scene.attachChild(sprite);
        // Every slot starts hidden, so a freshly built set shows nothing until show is called.
        hide();
    }

    public void show() {
            sprite.setVisible(true);
    }

    public void hide() {
            sprite.setVisible(false);
    }

    public Position getPosition() {
        return position;
    }

    public static List<ItemPosition> createPositions(ElektronikaActivity context, IEntity scene, ItemPosition.Side side, Game pGame) {

        List<ItemPosition> itemPositions = new ArrayList<ItemPosition>();

        // The list keeps the order of the side's array, so for LU index 0 is LU1 and index 4 is
        // LU5.
        for (Position p : side.getPositions()) {
            itemPositions.add(new ItemPosition(p, context, scene, pGame));
        }

        return itemPositions;
    }

    enum Side {

        LU("lu", new ItemPosition.Position[]{ItemPosition.Position.LU1, ItemPosition.Position.LU2, ItemPosition.Position.LU3, ItemPosition.Position.LU4, ItemPosition.Position.LU5}, Catcher.CatcherState.LU),
        RU("ru", new ItemPosition.Position[]{ItemPosition.Position.RU1, ItemPosition.Position.RU2, ItemPosition.Position.RU3, ItemPosition.Position.RU4, ItemPosition.Position.RU5}, Catcher.CatcherState.RU),
        LD("ld", new ItemPosition.Position[]{ItemPosition.Position.LD1, ItemPosition.Position.LD2, ItemPosition.Position.LD3, ItemPosition.Position.LD4, ItemPosition.Position.LD5}, Catcher.CatcherState.LD),
        RD("rd", new ItemPosition.Position[]{ItemPosition.Position.RD1, ItemPosition.Position.RD2, ItemPosition.Position.RD3, ItemPosition.Position.RD4, ItemPosition.Position.RD5}, Catcher.CatcherState.RD);

        private String soundId;
        private ItemPosition.Position[] positions;
        /**
         * Each side is paired with the catcher state of the same name, for example LU with
         * CatcherState.LU.
         */
        private Catcher.CatcherState wolfCatcherState;

        private Side(String soundId, ItemPosition.Position[] positions, Catcher.CatcherState wolfCatcherState) {
            this.soundId = soundId;
            this.positions = positions;
            this.wolfCatcherState = wolfCatcherState;
        }

        public String getSoundId() {
            return soundId;
        }

        public ItemPosition.Position[] getPositions() {
            return positions;
        }

        public Catcher.CatcherState getWolfCatcherState() {
            return wolfCatcherState;
        }
    }

    public static enum Position {
        LU1, LU2, LU3, LU4, LU5, RU1, RU2, RU3, RU4, RU5, LD1, LD2, LD3, LD4, LD5, RD1, RD2, RD3, RD4, RD5;

    }
}
