import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

// Класс окна ввода текста
final class InputBox extends TextBox implements CommandListener
{
    // Флаг нажатия кнопки отмены
    static boolean cancelled;

    // Редактируемый элемент
    private static Item owner;

    // Конструктор редактора значения
    InputBox(Item item)
    {
        super(item.title, item.text, item.maxLength, TextField.ANY);

        a.open_4 = a.run_3 = 0;

        // owner is static, so a newer box replaces the item that an older one writes to.
        owner = item;
        // Type 2 hides input; other types keep TextField.ANY passed to super.
        if (owner.type == 2) setConstraints(TextField.PASSWORD);

        addCommand(new Command(a.Code_8[0], Command.OK, 1));
        addCommand(new Command(a.Code_8[4], Command.CANCEL, 1));
        setCommandListener(this);
    }

    // Обработчик команд окна ввода
    public final void commandAction(Command c, Displayable s)
    {
        // Текст сохраняется, только если ввод не отменён и изменился
        if(!(cancelled = (c.getCommandType() == Command.CANCEL)) && !owner.text.equals(getString()))
        {
            // Longer input is cut to maxLength: 12 characters with maxLength 10 keep the first 10.
            // Every '|' becomes U+00A6.
            owner.text =
                (getString().length() <= owner.maxLength)?
                    getString().replace('|', '\u00a6'):
                    getString().substring(0, owner.maxLength).replace('|', '\u00a6');
        }

        // OK and Cancel both return to Code_5.
        a.Code.setCurrent(a.Code_5);
    }
}
