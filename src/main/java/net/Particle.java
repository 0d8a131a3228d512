package net;

/** One particle of a ParticleEmitter: it drifts, and its age counts down to zero. */
class Particle {

	float posX;
	float posY;
	float age;
	private float motionX;
	private float motionY;
	private final ParticleEmitter emitter;

	Particle(ParticleEmitter emitter, float x, float y, float velY, float velX, Object unused) {
		this.emitter = emitter;
		this.posX = x;
		this.posY = y;
		this.age = ParticleEmitter.getMaxAgeOf(emitter);
		this.motionX = (ParticleEmitter.getRandom(emitter).nextFloat() - 0.5F) * velX / this.age;
		this.motionY = -ParticleEmitter.getRandom(emitter).nextFloat() * velY / this.age;
	}

	// called each frame: moves the particle along its motion
	static void advanceParticle(Particle particle) {
		particle.posX += particle.motionX;
		particle.posY += particle.motionY;
	}

	// called each tick: nudges the motion at random and ages the particle (prolonged ones age at half speed)
	static void jostleParticle(Particle particle) {
		particle.motionX += (ParticleEmitter.getRandom(particle.emitter).nextFloat() - 0.5F) * 0.1F;
		particle.age -= ParticleEmitter.isProlonged(particle.emitter) ? 0.5F : 1.0F;
	}
}
