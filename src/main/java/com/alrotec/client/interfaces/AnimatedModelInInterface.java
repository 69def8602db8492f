package com.alrotec.client.interfaces;

import com.alrotec.client.Client;
import com.alrotec.client.cache.anim.Animation;
import com.alrotec.client.cache.def.EntityDef;
import com.alrotec.client.cache.def.ObjectDef;
import com.alrotec.client.cache.def.items.ItemDef;
import com.alrotec.client.cache.graphics.RSInterface;
import com.alrotec.client.entity.model.Model;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Draws a rotating, animated model inside an interface component.
 */
public class AnimatedModelInInterface {

    // Static fields for animation control
    public static boolean shouldFreezeAllAnimations = false;
    /**
     * Loop cycle used for the rotation angle while shouldFreezeAllAnimations is set, so every
     * model holds the same angle.
     */
    public static int animationsFrozenAtClientLoopCycle = -1;

    // One daemon thread shared by every model for its animation steps
    private static final ScheduledExecutorService ANIMATION_EXECUTOR = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "interface-model-animation");
            thread.setDaemon(true);
            return thread;
        }
    });

    // Model data
    private final int[] modelArray; // Array of model IDs
    private final int modelArrayLength; // Length of the model array
    private int animation; // Current animation ID
    private int animationDelay; // Delay between animation frames
    private int animationFrame; // Current frame index in the animation

    private ObjectDef objectDef; // Object definition (if applicable)
    private EntityDef entityDef; // Entity definition (NPC data)
    private ItemDef itemDef; // Item definition (if applicable)

    // Model rotation and tilt
    public int verticalTilt = 130; // Default vertical tilt value

    // Controls whether the model animation is running
    public boolean isModelAnimationRunning = false;

    /**
     * Constructor for EntityDef-based models.
     * Initializes animation and model data for the given entity.
     *
     * @param entity The entity definition containing model and animation data.
     */
    public AnimatedModelInInterface(EntityDef entity) {
        System.out.println("Setting up entity:"+entity.name);
        this.modelArray = entity.npcModels;
        this.modelArrayLength = entity.npcModels.length;
        this.animation = entity.walkAnim;
        this.entityDef = entity;

        if (animation >= 0) {
            // Only the first frame's length is read, so every frame step uses this one interval.
            this.animationDelay = Animation.animations[animation].frameLengths[animationFrame];
        }
    }

    // Constructor for ObjectDef-based models
    public AnimatedModelInInterface(ObjectDef object) {
        this.modelArray = object.objectModels;
        this.modelArrayLength = object.objectModels.length;
        this.objectDef = object;
        this.animation = object.animation;
        if (animation >= 0) {
            animationDelay = Animation.animations[animation].frameLengths[animationFrame];
        }
    }

    // Constructor for ItemDef-based models
    public AnimatedModelInInterface(ItemDef item) {
        this.modelArray = new int[]{item.inventoryModel};
        this.modelArrayLength = 1;
        this.itemDef = item;
        // Items never animate. The value -1 keeps updateAnimations and drawInterface away from
        // Animation.animations.
        this.animation = -1;
        // The item's modelRotationY replaces the default tilt of 130.
        this.verticalTilt = itemDef.modelRotationY;
    }


    // Pet animation step method
    private void petAnimationStep() {
        // Next frame, back to the first after the last, in one write so a draw never reads past
        // the end
        animationFrame = (animationFrame + 1) % Animation.animations[animation].frameIDs.length;
    }

    // Method to start or update the animation loop
    public void updateAnimations() {
        // Set before any scheduling, and even when there is no animation, so later drawInterface
        // calls never schedule a second loop.
        isModelAnimationRunning = true;
        // Check if an animation is set (on a valid index)
        if (animation >= 0) {
            // Schedule the petAnimationStep() method to run at the fixed rate defined by animation delay
            ANIMATION_EXECUTOR.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    petAnimationStep(); // Call the animation step on each execution
                }
            }, 0, animationDelay == 0 ? 20 : animationDelay * 20L, TimeUnit.MILLISECONDS); // Run at fixed intervals
        }
    }

    public void drawInterface(RSInterface childInterface) {

        childInterface.modelRotation1 = verticalTilt;
        // The angle grows 1024 units per 200 loop cycles, and & 2047 wraps it, so a full turn
        // takes 400 cycles. For example, cycle 100 gives 512.
        childInterface.modelRotation2 = (int) ((shouldFreezeAllAnimations ? animationsFrozenAtClientLoopCycle : Client.loopCycle) / 200.0 * 1024) & 2047;

        Model[] parts = new Model[modelArrayLength];

        for (int i = 0; i < modelArrayLength; i++) {
            parts[i] = Model.getModel(modelArray[i]);
        }

        Model fullModel;

        // One part is used as is, while several parts are merged into a single model.
        if (parts.length == 1) {
            fullModel = parts[0];
        } else {
            fullModel = new Model(parts.length, parts);
        }


        // With no model available nothing is drawn, and no animation loop is started.
        if (fullModel == null) {
            return;
        }

        // use object model colors for changing model colors
        int[] fromColors = objectDef != null ? objectDef.originalModelColors : null;
        int[] toColors = objectDef != null ? objectDef.modifiedModelColors : null;

        if (fromColors != null) {
            for (int k = 0; k < fromColors.length; k++) {
                fullModel.recolor(fromColors[k], toColors[k]);
            }
        }

        // use item (or NPC) model colors for changing model colors
        fromColors = itemDef != null ? itemDef.originalModelColors : entityDef != null ? entityDef.originalModelColors : null;
        toColors = itemDef != null ? itemDef.modifiedModelColors : entityDef != null ? entityDef.changedModelColors : null;

        if (fromColors != null) {
            for (int k = 0; k < fromColors.length; k++) {
                fullModel.recolor(fromColors[k], toColors[k]);
            }
        }

        // Texture ids pair by index as well and are narrowed to short.
        int[] modifiedTexture = objectDef != null ? objectDef.newTextureFaces : null;
        int[] originalTexture = objectDef != null ? objectDef.originalTextureFaces : null;

        if (modifiedTexture != null) {
            for (int index = 0; index < modifiedTexture.length; index++) {
                fullModel.retexture((short) originalTexture[index], (short) modifiedTexture[index]);
            }
        }

        fullModel.applyWeights();

        fullModel.scale2(childInterface.animatedModelScale);
        if (animation >= 0) {
            fullModel.applyTransform(Animation.animations[animation].frameIDs[animationFrame]);
        }
        fullModel.light(64, 850, -30, -50, -30, true);

        RSInterface.setModel(Client.aBoolean994, fullModel);

        // The animation loop starts on the first draw.
        if (!isModelAnimationRunning) {
            updateAnimations();
        }

    }

}
