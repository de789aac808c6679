// Stand-in for the host (Minecraft): a cause of damage (the older form, made from a name).
package net.minecraft.world.damagesource;

public class DamageSource {
    private final String msgId;
    private boolean bypassArmor;
    private boolean flagged;

    public DamageSource(String msgId) { this.msgId = msgId; }

    public DamageSource m_19380_() {
        bypassArmor = true;
        return this;
    }

    public DamageSource m_238403_() {
        flagged = true;
        return this;
    }

    public String getMsgId() { return msgId; }

    @Override
    public String toString() { return msgId; }
}
