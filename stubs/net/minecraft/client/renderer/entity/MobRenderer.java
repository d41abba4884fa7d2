// Stand-in for Minecraft's MobRenderer, not the game renderer: keeps the model it draws.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.MobEntity;

public abstract class MobRenderer<T extends MobEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
	protected M field_77045_g;

	/**
	 * Ignores shadow size, which Minecraft uses.
	 */
	public MobRenderer(EntityRendererManager manager, M model, float shadowSize) {
		super(manager);
		this.field_77045_g = model;
	}

	public M func_217764_d() {
		return field_77045_g;
	}
}
