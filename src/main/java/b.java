import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

/**
 *  Editor de texto para un campo
 */

final class b extends TextBox implements CommandListener {

  static c   editedItem;
  /**
   * Static, so shared by every editor; overwritten on each command.
   */
  static boolean cancelled;

  b(c r) {
    // r.run is the maximum length; TextBox rejects initial text longer than that.
    super(r.Code_3, r.StackMap_3, r.run, 0);
    a.isAlive = 0;
    a.indexOf = 0;
    editedItem = r;
    // Fields of type 2 are masked.
    if (r.Code == 2) {
      setConstraints(TextField.PASSWORD);
    }
    addCommand(new Command(a.run_4[0], Command.OK, 1));
    addCommand(new Command(a.run_4[4], Command.CANCEL, 1));
    setCommandListener(this);
  }

  /**
   * Guarda el texto editado (si no se cancela) y vuelve a la pantalla del editor
   */
  public final void commandAction(Command command, Displayable displayable) {
    if(!(cancelled = (command.getCommandType() == Command.CANCEL))) {
      if (!editedItem.StackMap_3.equals(this.getString())) {
        if (this.getString().length() <= editedItem.run) {
          // Changed text never keeps '|'; it is stored as U+00A6.
          editedItem.StackMap_3 = this.getString().replace('|', '\u00A6');
        } else {
          // Text longer than r.run is cut to r.run characters.
          editedItem.StackMap_3 = this.getString().substring(0, editedItem.run).replace('|', '\u00A6');
        }
      }
    }
    a.display.setCurrent(a.editorScreen);
  }
}
