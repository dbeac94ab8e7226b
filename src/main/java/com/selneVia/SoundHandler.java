/*
 * Wraps one MMAPI Player. loadSound closes any earlier player and replaces it with a realized,
 * prefetched player for a resource. playSound restarts that player with a given loop count, but
 * only while isSound is 1. playSound calls the player before its try block, so loadSound must have
 * succeeded first.
 */
package com.selneVia;

import com.game.ArjunMidlet;

import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

public class SoundHandler {

    ArjunMidlet md;
    public Player sound;
    VolumeControl vc;
    InputStream startingTune;
    byte[] startingBytes;
    int crossedbullet = 0;
    public int isSound;

    public SoundHandler(ArjunMidlet md) {

        this.md = md;
        isSound = 1;
    }

    public void playSound(int loop) {
        // The volume is set to full even when sound is off. The player is stopped before
        // setLoopCount because MMAPI rejects that call on a started player. A loop count of -1
        // repeats without end.
        vc = (VolumeControl) sound.getControl("VolumeControl");
        vc.setLevel(100);
        if (isSound == 1) {
            try {
                sound.stop();
                sound.setLoopCount(loop);
                sound.start();
            } catch (Exception ex) {
            }
        }
    }

    public void stopSound() {
        try {
            sound.stop();
        } catch (Exception ex) {
            
        }
    }

    public void loadSound(String resourcePath, int type) {

        try {
            String contentType = "";
            // A type of 1 selects WAV and 2 selects MIDI. Any other value leaves the content type
            // empty.
            if (type == 1) {
                contentType = "audio/wav";
            } else if (type == 2) {
                contentType = "audio/midi";
            }
            // A player loaded before is closed so that its audio resources are released.
            if (sound != null) {
                sound.close();
            }
            sound = Manager.createPlayer(getClass().getResourceAsStream(resourcePath),
                    contentType);

            sound.setLoopCount(1);
            // Realizing and prefetching at load time moves that work out of the first playSound
            // call.
            sound.realize();
            sound.prefetch();
        } catch (Exception ex) {
            ex.printStackTrace();
            // No player is kept after a failed load, so callers that check for null skip it.
            sound = null;
        }
    }
}
