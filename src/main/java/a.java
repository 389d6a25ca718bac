/*
 * Holds the program's shared static state and the canvas that edits fields of the current screen.
 * Code(MIDlet) builds the display, this canvas and its repaint thread once, and run repaints every
 * 100 ms until StackMap turns true. paint and keyPressed both work on the item row Code_20[size_2]
 * and its selected index open_3[size_2], and FIRE passes the selected item to an InputBox.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

// Общее состояние программы и экран редактора полей
final class a extends Canvas implements Runnable
{
    static Display Code;
    static Displayable Code_5;
    static Thread Code_4, StackMap_7;
    static Font Code_10;
    static long StackMap_11, Code_22;
    static boolean run_4, gc_5, StackMap, Code_3;
    static int size_2, StackMap_6, close_2, paint_2, Code_14, read_3, gc_4, sleep_2, start, open_4, run_3;
    static int[] open_3, read_2, size;
    static int[][] Code_15;
    static String[][] Code_17;
    static Item[] Code_16, StackMap_9, gc_6;
    static Item[][] Code_20;
    static Object[] Code_21, StackMap_10;
    static Object Code_2, Code_18, Code_19, StackMap_3, Code_6, Code_11, StackMap_4, Code_7, run, gc;

    // Надписи: OK, заголовки полей, заголовок экрана, отмена
    static String[] Code_8 = {"OK", "E-mail", "Password", "Account", "Cancel"};

    // Заполнение первого экрана полями e-mail и пароля
    static void Code_16()
    {
        // Code_20 must already be allocated, since only its first row is filled here.
        Code_20[0] = new Item[2];
        for (int i = 0; i < 2; i++)
        {
            Item item = new Item();
            // Gives type 0 to the e-mail field and type 2 to the password field, which paint
            // masks.
            item.type = 2 * i;
            item.title = Code_8[1 + i];
            item.text = "";
            item.maxLength = 64;
            Code_20[0][i] = item;
        }
    }

    // Запуск или возобновление: экран и поток создаются один раз
    static void Code(MIDlet midlet)
    {
        Code_3 = false;
        // Only the first call builds the screen and thread, so a resume shows the same screen
        // again.
        if (Code_5 == null)
        {
            Code = Display.getDisplay(midlet);
            a screen = new a();
            screen.setTitle(Code_8[3]);
            Code_5 = screen;
            Code_4 = new Thread(screen);
            Code_4.start();
        }
        Code.setCurrent(Code_5);
    }

    // Перерисовка, пока программа не завершена
    public void run()
    {
        while (!StackMap)
        {
            // Skips drawing while paused, but the loop keeps polling for the end flag.
            if (!Code_3) repaint();
            try
            {
                Thread.sleep(100);
            }
            catch (InterruptedException e)
            {
            }
        }
    }

    // Рисование полей текущего экрана
    protected void paint(Graphics g)
    {
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setFont(Code_10);
        // Code_10 and open_3 must be set before the first paint, as both are used here.
        Item[] items = Code_20[size_2];
        for (int i = 0; i < items.length; i++)
        {
            String text = items[i].text;
            if (items[i].type == 2)
            {
                StringBuffer stars = new StringBuffer();
                while (stars.length() < text.length()) stars.append('*');
                text = stars.toString();
            }
            // The selected field is drawn in blue, the others in black.
            g.setColor((i == open_3[size_2]) ? 0x0000FF : 0x000000);
            g.drawString(items[i].title + ": " + text, 2, 2 + i * Code_10.getHeight(), Graphics.TOP | Graphics.LEFT);
        }
    }

    // Выбор поля и открытие окна ввода
    protected void keyPressed(int keyCode)
    {
        Item[] items = Code_20[size_2];
        switch (getGameAction(keyCode))
        {
            case UP:
                // Selection stops at the ends: UP at 0 and DOWN at the last field change nothing.
                if (open_3[size_2] > 0) open_3[size_2]--;
                break;
            case DOWN:
                if (open_3[size_2] < items.length - 1) open_3[size_2]++;
                break;
            case FIRE:
                // The box gets the item itself, so its edits land in Code_20.
                Code.setCurrent(new InputBox(items[open_3[size_2]]));
                break;
        }
        repaint();
    }
}
