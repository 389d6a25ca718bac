import javax.microedition.lcdui.Image;

// Класс редактируемого элемента
final class Item
{
    // Тип элемента (2 - пароль)
    int type;

    int number1;
    int number2;
    int number3;

    int number4;

    boolean flag1;

    // Максимальная длина текста и прочие числовые параметры
    int maxLength, number5, number6;

    boolean flag2, flag3;

    int number7, number8, number9;

    boolean flag4, flag5;

    // Заголовок, текст и прочие строки
    /**
     * text must not be null when edited in InputBox, which calls equals on it.
     */
    String title, text, hint, extra;

    String[] items, choices, values;

    byte[] data;

    Image icon;
}
