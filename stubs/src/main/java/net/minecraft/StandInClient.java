// The stand-in client: does the loader's and the game's part for the mods on its class path. It
// loads each fabric.mod.json, joins a world, then reads standard input a line at a time, with one
// client tick after each line; shared/JOBS.md lists the lines.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.net.URL;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Map;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.event.client.player.ClientPlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;

public class StandInClient {
    private static final CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
    private static final FabricClientCommandSource source = new FabricClientCommandSource();
    private static final class_2338 target = new class_2338(0, 64, 0);
    private static final class_1937 serverWorld = new class_1937(false);

    public static void main(String[] args) throws Exception {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            System.out.print(run(line));
        }
    }

    /**
     * Creates and initializes each mod's "main" entrypoints, as the loader does, then joins a world.
     */
    public static void start() throws Exception {
        Enumeration<URL> modFiles = StandInClient.class.getClassLoader().getResources("fabric.mod.json");
        while (modFiles.hasMoreElements()) {
            try (Reader reader = new InputStreamReader(modFiles.nextElement().openStream())) {
                // Only "main" entries naming a class are run; Fabric also accepts method or field
                // references and other entrypoint kinds such as "client".
                for (JsonElement main : JsonParser.parseReader(reader).getAsJsonObject()
                        .getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                    ((ModInitializer) Class.forName(main.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
                }
            }
        }
        new class_310(new class_746(new class_1937(true), new class_269()), new Window(480, 270));
        ClientCommandRegistrationCallback.EVENT.invoker().register(dispatcher, null);
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(class_310.method_1551());
    }

    /**
     * Does what each typed line asks, with one tick after each, and returns what they printed.
     */
    public static String run(String... lines) {
        PrintStream screen = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            for (String line : lines) {
                input(line);
            }
        } finally {
            System.setOut(screen);
        }
        return printed.toString();
    }

    private static void input(String line) {
        class_310 client = class_310.method_1551();
        class_746 player = client.field_1724;
        String[] words = line.split(" ");
        try {
            switch (line.startsWith("/") ? "/" : words[0]) {
                case "/" -> dispatcher.execute(line.substring(1), source);
                case "suggest" -> System.out.println("[suggest] "
                        + String.join(", ", dispatcher.getCompletionSuggestions(line.substring(8), source).texts()));
                case "hold" -> player.mainHandStack = new ItemStack(class_7923.field_41178.method_10223(class_2960.method_60656(words[1])));
                case "break" -> ClientPlayerBlockBreakEvents.AFTER.invoker()
                        .afterBlockBreak(player.method_5770(), player, target, new BlockState(class_2246.byId(words[1])));
                case "use" -> {
                    // As in singleplayer, the integrated server calls the event too, with its world.
                    for (class_1937 world : new class_1937[] {player.method_5770(), serverWorld}) {
                        world.setBlockState(target, new BlockState(class_2246.byId(words[1])));
                        UseBlockCallback.EVENT.invoker().interact(player, world, Hand.MAIN_HAND, new BlockHitResult(target));
                    }
                }
                case "xp" -> {
                    player.field_7495 = Integer.parseInt(words[1]);
                    player.field_7520 = Integer.parseInt(words[2]);
                }
                case "render" -> HudRenderCallback.EVENT.invoker().onHudRender(new class_332(), 1.0f);
                case "sidebar" -> printSidebar(player.method_7327());
                default -> System.out.println("Unknown input: " + line);
            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
    }

    /**
     * Prints the sidebar's objective, then its scores as the game shows them, highest first.
     */
    private static void printSidebar(class_269 scoreboard) {
        class_266 objective = scoreboard.getObjectiveForSlot(class_8646.field_45157);
        if (objective == null) {
            System.out.println("[sidebar] empty");
            return;
        }
        System.out.println("[sidebar] " + objective.displayName);
        scoreboard.getScores(objective).entrySet().stream()
                .sorted(Comparator.comparing((Map.Entry<class_9015, Score> e) -> -e.getValue().method_55397())
                        .thenComparing(e -> e.getKey().name()))
                .forEach(e -> System.out.println("  " + e.getKey().name() + ": " + e.getValue().shown(objective.numberFormat)));
    }
}
