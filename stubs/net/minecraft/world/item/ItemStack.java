// Stand-in for Minecraft's item stack.
package net.minecraft.world.item;

import java.util.function.Consumer;

public class ItemStack {
    public final Object item;
    public int count;
    public int damage;

    public ItemStack(Object item, int count) {
        this.item = item;
        this.count = count;
    }

    public Object m_41720_() {
        return item;
    }

    public boolean m_41619_() {
        return count <= 0;
    }

    public boolean m_41763_() {
        return item instanceof PickaxeItem;
    }

    /**
     * Adds the damage with no Unbreaking or creative-mode check, unlike Minecraft.
     */
    public <T> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        damage += amount;
        if (damage >= ((PickaxeItem) item).durability()) {
            count = 0;
            onBroken.accept(entity);
        }
    }
}
