import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

/**
 *  Editor de texto para un campo
 */

final class b extends TextBox implements CommandListener {

  static Item editedItem;
  /**
   * Static, so shared by every editor; overwritten on each command.
   */
  static boolean cancelled;

  b(Item item) {
    // item.maxLength is the maximum length; TextBox rejects initial text longer than that.
    super(item.title, item.text, item.maxLength, TextField.ANY);
    a.open_4 = 0;
    a.run_3 = 0;
    editedItem = item;
    // Fields of type 2 are masked.
    if (item.type == 2) {
      setConstraints(TextField.PASSWORD);
    }
    addCommand(new Command(a.Code_8[0], Command.OK, 1));
    addCommand(new Command(a.Code_8[4], Command.CANCEL, 1));
    setCommandListener(this);
  }

  /**
   * Guarda el texto editado (si no se cancela) y vuelve a la pantalla del editor
   */
  public final void commandAction(Command command, Displayable displayable) {
    if(!(cancelled = (command.getCommandType() == Command.CANCEL))) {
      if (!editedItem.text.equals(this.getString())) {
        if (this.getString().length() <= editedItem.maxLength) {
          // Changed text never keeps '|'; it is stored as U+00A6.
          editedItem.text = this.getString().replace('|', '\u00A6');
        } else {
          // Text longer than editedItem.maxLength is cut to editedItem.maxLength characters.
          editedItem.text = this.getString().substring(0, editedItem.maxLength).replace('|', '\u00A6');
        }
      }
    }
    a.Code.setCurrent(a.Code_5);
  }
}
