// Stand-in for the game's World: a block state at every position (air where none was set), the
// loaded entities, a tick that updates them, and a record of the sounds played and the explosions made.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public class World {
	/** A client's world: true; the server's: false. */
	public final boolean field_72995_K;
	public final List<Entity> loadedEntityList = new ArrayList<>();
	public final List<PlayedSound> playedSounds = new ArrayList<>();
	public final List<Explosion> explosions = new ArrayList<>();
	private final Map<BlockPos, IBlockState> blocks = new HashMap<>();

	public World(boolean isRemote) {
		field_72995_K = isRemote;
	}

	public IBlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	/**
	 * Flags are ignored and every position succeeds, unlike the game, which checks world height
	 * and notifies as flags ask.
	 */
	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
		blocks.put(pos, state);
		return true;
	}

	public boolean func_72838_d(Entity entity) {
		return loadedEntityList.add(entity);
	}

	public void func_72900_e(Entity entity) {
		entity.isDead = true;
		loadedEntityList.remove(entity);
	}

	public void func_184148_a(EntityPlayer except, double x, double y, double z, SoundEvent sound,
			SoundCategory category, float volume, float pitch) {
		playedSounds.add(new PlayedSound(sound, x, y, z, category, volume, pitch));
	}

	public Explosion func_72876_a(Entity exploder, double x, double y, double z, float strength,
			boolean damagesTerrain) {
		Explosion explosion = new Explosion(exploder, x, y, z, strength, damagesTerrain);
		explosions.add(explosion);
		return explosion;
	}

	/** One tick: each entity loaded at its start, and still alive, is updated once. */
	public void updateEntities() {
		for (Entity entity : new ArrayList<>(loadedEntityList)) {
			if (!entity.isDead) {
				entity.func_70071_h_();
			}
		}
	}

	public static class PlayedSound {
		public final SoundEvent sound;
		public final double x;
		public final double y;
		public final double z;
		public final SoundCategory category;
		public final float volume;
		public final float pitch;

		PlayedSound(SoundEvent sound, double x, double y, double z, SoundCategory category, float volume,
				float pitch) {
			this.sound = sound;
			this.x = x;
			this.y = y;
			this.z = z;
			this.category = category;
			this.volume = volume;
			this.pitch = pitch;
		}
	}
}
