package platform.tnts.animalvoices;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher screen: the menu that opens each of the four screens. The handlers are bound from the
 * layout's onClick attributes.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /**
     * Each handler must stay public, return void and take one View, because the layout's onClick
     * attributes bind it by name; a renamed or re-typed handler fails only when its button is
     * tapped.
     */
    public void kara(View view) {
        startActivity(new Intent(MainActivity.this, b1kara.class));
    }

    public void deniz(View view) {
        startActivity(new Intent(MainActivity.this, DenizHayvanlari.class));
    }

    public void kuslar(View view) {
        startActivity(new Intent(MainActivity.this, Kuslar.class));
    }

    public void oyun(View view) {
        startActivity(new Intent(MainActivity.this, Oyun.class));
    }
}
