/*
 * Adds a client command "xpbarplus" that switches a three-line text overlay beside the experience
 * bar on and off. A listener that runs at the end of each client tick compares field_7495 on the
 * client's field_1724 object with the cached exp value. When they differ and the world has not
 * changed, updateHUD rebuilds three static strings. The render callback is registered the first
 * time the command runs, and renderHUD draws those strings every frame. The overlay therefore
 * shows the result of the last update, or empty lines if no update has happened yet.
 */
package com.zenvetra;

import com.mojang.brigadier.context.CommandContext;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_5481;
import net.minecraft.class_746;

public class XPBarPlus implements ModInitializer {
    private static class_1937 world = null;

    private static final DecimalFormat df = new DecimalFormat("#.###");

    private static final List<class_5481> expStats = new ArrayList<>();

    private static String numStarsStr = "";

    private static String currExpStr = "";

    private static String nextLevelExpStr = "";

    /**
     * Starts at -1, so the first tick with a player present sees a difference and sets up a
     * refresh.
     */
    private int exp = -1;

    private static boolean barActive = false;

    private static boolean hudRegistered = false;

    @Override
    public void onInitialize() {
        // FLOOR truncates instead of rounding, so 1000 / 550 = 1.81818 is shown as 1.818 and never
        // as 1.818 rounded up.
        df.setRoundingMode(RoundingMode.FLOOR);

        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> dispatcher.register(ClientCommandManager.literal("xpbarplus")
                .executes(XPBarPlus::exec))
        );

        // Update player exp stats when their exp changes.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.field_1724 != null) {
                if (client.field_1724.field_7495 != exp) {
                     // While world is still null or was just switched, the update is held back.
                     // exp stays unchanged, so the next tick after the world is recorded below
                     // retries it.
                     if (world == client.field_1724.method_5770()) {
                         // Exp changes that come with a world change are not counted.

                         exp = client.field_1724.field_7495;

                         updateHUD(client.field_1724);
                     }
                }
            }

            // This runs after the update check, so a world switch is recorded only at the end of
            // this tick, and the exp refresh waits until a later tick.
            if (client.field_1724 != null) {
                if (client.field_1724.method_5770() != world) world = client.field_1724.method_5770();
            }
        });
    }

    private static void sendMsg(CommandContext<FabricClientCommandSource> msgTo, Object msg) {
        // A null context drops the message without throwing.
        if (msgTo != null) {
            msgTo.getSource().sendFeedback(class_2561.method_43470(String.valueOf(msg)));
        }
    }


    private static int exec(CommandContext<FabricClientCommandSource> cmdContext) {
        barActive = !barActive;

        // The render callback only needs to be registered once; barActive controls drawing.
        if (!hudRegistered) {
            hudRegistered = true;
            HudRenderCallback.EVENT.register((drawContext, tickDelta) -> {
                if (barActive) renderHUD(drawContext);
            });
        }

        if (barActive) sendMsg(cmdContext, "XPBarPlus is now active.");
        else sendMsg(cmdContext, "XPBarPlus is no longer active.");

        return 1; // Command has returned without issue.
    }

    private static void renderHUD(class_332 drawContext) {
        int width = class_310.method_1551().method_22683().method_4486();
        int height = class_310.method_1551().method_22683().method_4502();
        int expBarWidth = 182;

        // This is the right edge of the 182-wide bar centred on the screen: on a 480-wide window,
        // 240 + 91 = 331.
        int tooltipX = (width / 2) + (expBarWidth / 2);
        int tooltipY = height - 32;

        // Render tooltips

        class_327 textRenderer = class_310.method_1551().field_1772;

        expStats.add(class_2561.method_43470(numStarsStr).method_30937());
        expStats.add(class_2561.method_43470(currExpStr).method_30937());
        expStats.add(class_2561.method_43470(nextLevelExpStr).method_30937());

        drawContext.method_51447(textRenderer, expStats, tooltipX, tooltipY);

        // The list is shared and refilled every frame, and clearing it keeps it at three entries
        // instead of letting it grow each frame.
        expStats.clear();
    }

    private void updateHUD(class_746 player) {
        // Example: an exp of 1375 gives 2.5, which is shown as "2.5".
        float numStars = exp / 550.0f;

        numStarsStr = "Nether Stars: " + df.format(numStars);
        currExpStr = String.format("Current Exp.: %d", player.field_7495);
        // Passes the next level number, so when field_7520 is 5 this calls expToNextLevel(6),
        // which returns 36 + 36 = 72.
        nextLevelExpStr = String.format("Next Level: %d", expToNextLevel(player.field_7520 + 1));
    }

    /**
     * Returns a piecewise quadratic in currLevel, and the int cast truncates the two fractional
     * branches toward zero. Values below 0 fall through to the last branch.
     */
    private int expToNextLevel(int currLevel) {
        if (currLevel >= 0 && currLevel <= 16) {
            return currLevel * currLevel + 6 * currLevel;
        }

        else if (currLevel >= 17 && currLevel <= 31) {
            // Example: 20 gives 1000 - 810 + 360 = 550.
            return (int) (2.5 * (currLevel * currLevel) - 40.5
                    * currLevel + 360);
        }

        else {
            // Example: 32 gives 4608 - 5200 + 2220 = 1628.
            return (int) (4.5 * (currLevel * currLevel) - 162.5
                    * currLevel + 2220);
        }
    }
}
