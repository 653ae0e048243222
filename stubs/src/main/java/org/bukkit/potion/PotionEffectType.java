// Stand-in for the Bukkit API (stubs/): our own plain code, written from what the plugin calls.
package org.bukkit.potion;

/**
 * Carries only a name, which toString returns; Bukkit's class also offers getName and getByName,
 * absent here.
 */
public abstract class PotionEffectType {
    public static final PotionEffectType SPEED = new PotionEffectType("SPEED") {
    };
    public static final PotionEffectType JUMP = new PotionEffectType("JUMP") {
    };
    public static final PotionEffectType FIRE_RESISTANCE = new PotionEffectType("FIRE_RESISTANCE") {
    };
    public static final PotionEffectType INCREASE_DAMAGE = new PotionEffectType("INCREASE_DAMAGE") {
    };
    public static final PotionEffectType WATER_BREATHING = new PotionEffectType("WATER_BREATHING") {
    };
    public static final PotionEffectType NIGHT_VISION = new PotionEffectType("NIGHT_VISION") {
    };
    public static final PotionEffectType SATURATION = new PotionEffectType("SATURATION") {
    };
    public static final PotionEffectType FAST_DIGGING = new PotionEffectType("FAST_DIGGING") {
    };

    private final String name;

    private PotionEffectType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
