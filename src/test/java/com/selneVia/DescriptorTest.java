/*
 * Starting with --propertiesjad copies the descriptor's entries into ConfigValue, with SmIdint
 * parsed to 42. Phone.start starts a MIDlet only when none runs, so this holds only if it is the
 * JVM's first start.
 */
package com.selneVia;

import static org.junit.Assert.*;

import com.game.Phone;

import org.junit.Test;

public class DescriptorTest {

    @Test
    public void startCopiesTheDescriptorIntoConfigValue() {
        Phone.start("--propertiesjad", "src/test/resources/arjun.jad");
        assertEquals("Version1.0.0", ConfigValue.AppVer);
        assertEquals("Arjun", ConfigValue.VenderName);
        assertEquals("Arjun", ConfigValue.AppNAme);
        assertEquals(42, ConfigValue.SmIdint);
        assertEquals("stats", ConfigValue.OnOffPath);
        assertEquals("no", ConfigValue.isOFi);
        assertEquals("7", ConfigValue.Zid);
        assertEquals("9", ConfigValue.innerID);
        assertEquals("www", ConfigValue.WwwPath);
    }
}
