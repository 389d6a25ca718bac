/*
 * Runs the MIDlet lifecycle. The constructor sets the static fields of a to null, zero, false, -1
 * or new arrays, then calls a.Code_16(). startApp passes this MIDlet to a.Code. pauseApp and
 * destroyApp only set flags, and destroyApp also waits for two objects to finish.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.midlet.MIDlet;

public class WLiveMessenger extends MIDlet
{
    public WLiveMessenger()
    {
        // Static fields outlive a MIDlet instance in the same VM, so leftover values are dropped
        // here before any other code reads them.
        a.Code = null;
        a.Code_2 = null;
        a.Code_4 = null;
        a.Code_5 = null;
        a.StackMap_7 = null;
        a.Code_18 = null;
        a.Code_19 = null;
        a.StackMap_3 = null;
        a.Code_6 = null;
        a.Code_11 = null;
        a.StackMap_4 = null;
        a.Code_7 = null;
        a.run = null;
        a.gc = null;

        a.Code_10 = Font.getDefaultFont();

        a.size_2 = a.StackMap_6 = a.close_2 = a.paint_2 = a.Code_14 = 0;
        a.read_3 = -1;
        a.StackMap_11 = a.Code_22 = 0L;
        a.run_4 = a.gc_5 = a.StackMap = a.Code_3 = false;
        a.gc_4 = -1;

        a.open_3 = new int[8];
        a.read_2 = new int[8];
        a.size = new int[8];
        a.Code_15 = new int[7][];
        a.Code_17 = new String[7][];
        a.Code_16 = new Item[8];
        a.Code_20 = new Item[8][];
        a.StackMap_9 = new Item[8];
        a.gc_6 = new Item[16];

        a.Code_21 = new Object[0];
        a.StackMap_10 = new Object[0];

        a.sleep_2 = 5000;
        a.start = -1;

        // Called last, so it sees every value set above.
        a.Code_16();
    }

    public void startApp()
    {
        a.Code(this);
    }

    public void pauseApp()
    {
        // Sets a flag only; nothing is stopped or released here.
        a.Code_3 = true;
    }

    public void destroyApp(boolean unconditional)
    {
        // The flag is set before the loops below. Each loop spins without sleeping until its
        // object is no longer alive, and a null field skips that wait.
        a.StackMap = true;

        while((a.Code_4 != null) && a.Code_4.isAlive()){}

        while((a.StackMap_7 != null) && a.StackMap_7.isAlive()){}

        // Runs only after both waits have ended.
        a.Code_5 = null;
    }
}
