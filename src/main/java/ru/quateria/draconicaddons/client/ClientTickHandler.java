/*
 * Counts client ticks in a static counter, adding one only in the END phase so each tick counts
 * once.
 */
package ru.quateria.draconicaddons.client;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

public class ClientTickHandler {

    public static int ticksInGame;

    @SubscribeEvent
    public void clientTickEnd(TickEvent.ClientTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            ticksInGame++;
        }
    }
}
