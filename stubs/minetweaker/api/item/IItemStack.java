// Replacement for MineTweaker3 (1.7.10), which no registry serves: a script's item stack around the game's own.
package minetweaker.api.item;

public interface IItemStack {
    Object getInternal();
}
