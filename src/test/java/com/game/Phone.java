package com.game;

import java.lang.reflect.Method;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Starts the game in MicroEmulator's Headless runner, as the phone does, and reads what it shows. */
public class Phone {

    public static ArjunMidlet start(String... before) {
        if (MIDletBridge.getCurrentMIDlet() == null) {
            System.setProperty("java.awt.headless", "true");
            String[] args = new String[before.length + 5];
            System.arraycopy(before, 0, args, 0, before.length);
            System.arraycopy(new String[] {"--rms", "memory", "--appclassloader", "system",
                    "com.game.ArjunMidlet"}, 0, args, before.length, 5);
            Headless.main(args);
        }
        return (ArjunMidlet) MIDletBridge.getCurrentMIDlet();
    }

    /** Waits for the phone to show a screen of the given class (setCurrent takes effect later). */
    public static Displayable shown(ArjunMidlet md, Class<?> type) throws InterruptedException {
        for (int i = 0; i < 60 && !type.isInstance(Display.getDisplay(md).getCurrent()); i++) {
            Thread.sleep(50);
        }
        return Display.getDisplay(md).getCurrent();
    }

    /** Calls a member that the phone reaches but a test in another package can't. */
    public static Object call(Object target, Class<?> owner, String name, Object... args) throws Exception {
        for (Method m : owner.getDeclaredMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                m.setAccessible(true);
                return m.invoke(target, args);
            }
        }
        throw new NoSuchMethodException(name);
    }

    public static int pixel(Image img, int x, int y) {
        int[] rgb = new int[1];
        img.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xffffff;
    }
}
