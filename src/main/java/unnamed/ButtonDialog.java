package unnamed;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/** A small dialog that asks for an account: the first button adds "name:password" to the list, the second closes it. Not modal. */
public class ButtonDialog extends JDialog {

   private final List entries;
   private final JTextField nameField = new JTextField(16);
   private final JPasswordField passwordField = new JPasswordField(16);
   private final JButton firstButton = new JButton("");
   private final JButton secondButton = new JButton("");

   public ButtonDialog(List entries) {
      this.entries = entries;
      setTitle("");
      setLayout(new GridLayout(3, 2));
      add(new JLabel(""));
      add(nameField);
      add(new JLabel(""));
      add(passwordField);
      add(firstButton);
      add(secondButton);
      ActionHandler handler = new ActionHandler(this);
      firstButton.addActionListener(handler);
      secondButton.addActionListener(handler);
      pack();
   }

   public static JButton getFirstButton(ButtonDialog dialog) {
      return dialog.firstButton;
   }

   public static JButton getSecondButton(ButtonDialog dialog) {
      return dialog.secondButton;
   }

   static void onFirstButton(ButtonDialog dialog, ActionEvent event) {
      String name = dialog.nameField.getText().trim();
      String password = new String(dialog.passwordField.getPassword());
      // an entry needs both parts: the list splits it at the colon
      if (!name.isEmpty() && !password.isEmpty()) {
         dialog.entries.add(name + ":" + password);
      }
      dialog.dispose();
   }

   static void onSecondButton(ButtonDialog dialog, ActionEvent event) {
      dialog.dispose();
   }
}
