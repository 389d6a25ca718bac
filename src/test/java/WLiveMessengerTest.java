/*
 * Starts the MIDlet once in a headless MicroEmulator and drives its editor canvas directly through
 * key presses, input-box commands and off-screen painting. All tests share the static midlet and
 * screen, so edited text carries over between them, and name order runs whenDestroyedTheThreadEnds
 * last.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

// Программа запускается один раз в MicroEmulator без экрана; выход (when...) проверяется последним
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class WLiveMessengerTest
{
    static WLiveMessenger midlet;
    static a screen;

    @BeforeClass
    public static void startInEmulator() throws Exception
    {
        System.setProperty("java.awt.headless", "true");
        org.microemu.app.Headless.main(new String[] {"--appclassloader", "system", "WLiveMessenger"});
        midlet = (WLiveMessenger) org.microemu.MIDletBridge.getCurrentMIDlet();
        screen = (a) a.Code_5;
        // Waits until the canvas is current, so the tests start from the editor.
        shown(screen);
    }

    // Ждёт, пока Display покажет экран нужного класса
    static Displayable shown(Object expected) throws Exception
    {
        // Polls 100 times at 50 ms, about 5 seconds, before failing.
        for (int i = 0; i < 100; i++)
        {
            Displayable current = a.Code.getCurrent();
            // A Displayable matches by identity, a Class by instanceof, as with InputBox.class.
            if (current == expected || (expected instanceof Class && ((Class) expected).isInstance(current))) return current;
            Thread.sleep(50);
        }
        throw new AssertionError("not shown: " + expected);
    }

    // Открывает поле index и закрывает окно ввода командой type
    static InputBox edit(int index, String typed, int type) throws Exception
    {
        // With two fields UP always selects field 0 and DOWN field 1, whatever was selected
        // before.
        screen.keyPressed(screen.getKeyCode(index == 0 ? Canvas.UP : Canvas.DOWN));
        screen.keyPressed(screen.getKeyCode(Canvas.FIRE));
        InputBox box = (InputBox) shown(InputBox.class);
        box.setString(typed);
        // The command goes straight to the box, as a soft key would deliver it.
        box.commandAction(new Command("", type, 1), box);
        // Waits for the canvas to return so the next key press reaches it.
        shown(screen);
        return box;
    }

    /**
     * Renders the canvas into an off-screen image and returns its ARGB pixels for exact
     * comparison.
     */
    static int[] pixels()
    {
        Image image = Image.createImage(screen.getWidth(), screen.getHeight());
        screen.paint(image.getGraphics());
        int[] rgb = new int[image.getWidth() * image.getHeight()];
        image.getRGB(rgb, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        return rgb;
    }

    @Test
    public void startShowsEditorWithBothFields()
    {
        assertEquals("Account", screen.getTitle());
        assertEquals("E-mail", a.Code_20[0][0].title);
        assertEquals(2, a.Code_20[0][1].type);
        assertTrue(a.Code_4.isAlive());
    }

    @Test
    public void editStoresOkAndKeepsCancel() throws Exception
    {
        edit(0, "me|x", Command.OK);
        // The typed '|' is expected back as U+00A6.
        assertEquals("me\u00a6x", a.Code_20[0][0].text);
        edit(0, "other", Command.CANCEL);
        assertTrue(InputBox.cancelled);
        // CANCEL leaves the text the last OK stored.
        assertEquals("me\u00a6x", a.Code_20[0][0].text);
    }

    @Test
    public void passwordIsMasked() throws Exception
    {
        assertEquals(TextField.PASSWORD, edit(1, "abc", Command.OK).getConstraints() & TextField.PASSWORD);
        int[] abc = pixels();
        edit(1, "xyz", Command.OK);
        // Equal length masks to the same stars, so the pixels match.
        assertArrayEquals(abc, pixels());
        edit(1, "xyzw", Command.OK);
        // One more character adds a star and changes the image.
        assertFalse(java.util.Arrays.equals(abc, pixels()));
    }

    @Test
    public void pauseAndResumeKeepTheScreen() throws Exception
    {
        Thread thread = a.Code_4;
        midlet.pauseApp();
        assertTrue(a.Code_3);
        midlet.startApp();
        assertFalse(a.Code_3);
        assertSame(screen, shown(screen));
        // Resume must reuse the thread started at launch.
        assertSame(thread, a.Code_4);
    }

    @Test
    public void bStoresTextLikeInputBox()
    {
        Item item = new Item();
        item.text = "";
        item.maxLength = 3;
        b box = new b(item);
        box.setString("a|");
        box.commandAction(new Command("", Command.OK, 1), box);
        assertEquals("a\u00a6", item.text);
    }

    /**
     * The timeout bounds the test if the thread does not stop.
     */
    @Test(timeout = 5000)
    public void whenDestroyedTheThreadEnds()
    {
        midlet.destroyApp(true);
        assertFalse(a.Code_4.isAlive());
        assertNull(a.Code_5);
    }
}
