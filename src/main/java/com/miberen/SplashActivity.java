/*
 * Shows a logo whose image address is read from the Firebase Realtime Database, loaded by Picasso
 * into a full-screen ImageView, then starts MainActivity. The database listener and the delayed
 * Runnable do not wait for each other, so MainActivity starts at 2000 ms whether or not the logo
 * has arrived.
 */
package com.miberen;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

/**
 * Launcher: shows the splash logo from Firebase, then opens MainActivity.
 */
public class SplashActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final ImageView splashLogo = new ImageView(this);
		splashLogo.setScaleType(ImageView.ScaleType.CENTER);
		setContentView(splashLogo);
		FirebaseDatabase.getInstance().getReference("My_Splash_Screen").child("Splash_Logo").addValueEventListener(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot dataSnapshot) {
				// Runs again on every change of Splash_Logo, reloading the image at 300 by 300
				// pixels.
				Picasso.get().load(dataSnapshot.getValue(String.class)).resize(300, 300).into(splashLogo);
			}

			@Override
			public void onCancelled(DatabaseError databaseError) {
			}
		});
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				startActivity(new Intent(SplashActivity.this, MainActivity.class));
				// finish() drops the splash from the back stack, so Back from MainActivity does
				// not return to it.
				finish();
			}
		}, 2000);
	}
}
