// Stand-in for Forge's FMLPlayMessages, not Forge: the spawn message of a modded entity.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

public class FMLPlayMessages {
	public static class SpawnEntity implements IPacket<Object> {
		private final EntityType<?> type;
		/**
		 * Unlike Forge, keeps no entity id, UUID, rotation or motion.
		 */
		private final double posX, posY, posZ;

		SpawnEntity(Entity entity) {
			this.type = entity.func_200600_R();
			this.posX = entity.func_226277_ct_();
			this.posY = entity.func_226278_cu_();
			this.posZ = entity.func_226281_cx_();
		}

		/** The client side: its type's custom client factory builds the entity, which joins the client's world. */
		public static Entity handle(SpawnEntity message, World world) {
			Entity entity = message.type.customClientSpawn(message, world);
			entity.func_70107_b(message.posX, message.posY, message.posZ);
			world.func_217376_c(entity);
			return entity;
		}
	}
}
