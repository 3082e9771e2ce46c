/*
 * Lets the user pick one of the app's themes from a scrolling list of names, with a checkmark on
 * the current one. A tap on a different name stores the new theme index under "datacurrenttema",
 * saves the scroll offset and a recreate flag, and restarts this activity without animation. On
 * the next onResume the flag is cleared and the saved offset restored. Touch, scroll and
 * configuration events are also passed to the shared action menu code.
 */
package com.solteto.doawitir;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Arrays;

public class ActivityUbahTema extends ActionMenu implements View.OnTouchListener, ViewTreeObserver.OnScrollChangedListener
{
	/**
	 * All four arrays are indexed by theme constant, so each ConstantList theme value is both an
	 * array index below tenJumlahtema and the stored theme value.
	 */
	private final ImageView[] tenCheckmark = new ImageView[ConstantList.tenJumlahtema];
	private final TextView[] tenNama = new TextView[ConstantList.tenJumlahtema];
	private final int[] tenIdNamatema = new int[ConstantList.tenJumlahtema];
	private final boolean[] tenUpfornamatema = new boolean[ConstantList.tenJumlahtema];
	private ScrollView tenScroll;

	@Override
	protected void onCreate(Bundle pSavedinstancestate)
	{
		super.onCreate(pSavedinstancestate);
		tenInitSharedpreferences();
		tenInitTema();
		setContentView(R.layout.activity_ubah_tema);
		tenOncreateActionmenu();
		tenScroll = findViewById(R.id.scrollviewubahtema);
		tenKontenactionmenuSetting.setVisibility(View.GONE);
		tenMenubaitset.setVisibility(View.GONE);
		final TextView vJudul = findViewById(R.id.ubahtemajudul);
		vJudul.setTypeface(tenFontbrandonbd);
		// The loop below reads every slot up to tenJumlahtema, so each index needs a view id
		// assigned here.
		tenIdNamatema[ConstantList.tenThemeStandar] = R.id.nama_ubahtema_standar;
		tenIdNamatema[ConstantList.tenThemeD] = R.id.nama_ubahtema_d;
		tenIdNamatema[ConstantList.tenThemeW] = R.id.nama_ubahtema_w;
		tenIdNamatema[ConstantList.tenThemeDamoled] = R.id.nama_ubahtema_damoled;
		for(int i = 0; i < ConstantList.tenJumlahtema; ++i)
		{
			tenNama[i] = findViewById(tenIdNamatema[i]);
			tenNama[i].setTypeface(tenFontbrandonbd);
		}
		tenCheckmark[ConstantList.tenThemeStandar] = findViewById(R.id.checkmark_ubahtema_standar);
		tenCheckmark[ConstantList.tenThemeD] = findViewById(R.id.checkmark_ubahtema_d);
		tenCheckmark[ConstantList.tenThemeW] = findViewById(R.id.checkmark_ubahtema_w);
		tenCheckmark[ConstantList.tenThemeDamoled] = findViewById(R.id.checkmark_ubahtema_damoled);
		// Disabled, the checkmarks only display the choice through their selected state.
		tenCheckmark[ConstantList.tenThemeStandar].setEnabled(false);
		tenCheckmark[ConstantList.tenThemeD].setEnabled(false);
		tenCheckmark[ConstantList.tenThemeW].setEnabled(false);
		tenCheckmark[ConstantList.tenThemeDamoled].setEnabled(false);
		Arrays.fill(tenUpfornamatema,false);
		tenOnconfigurationchangedActionmenu();
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		// Set by onTouch just before the restart; cleared here so an ordinary resume keeps its own
		// scroll position.
		if(tenDatatenfold.getBoolean("dataflagrecreateactivity", false))
		{
			tenDataeditor.putBoolean("dataflagrecreateactivity", false);
			tenDataeditor.apply();
			// Posted so the scroll runs after the list has been laid out.
			tenScroll.post(
				new Runnable()
				{
					@Override
					public void run()
					{
						tenScroll.smoothScrollTo(0,tenDatatenfold.getInt("dataposisiscroll_ubahtema", 0));
					}
				}
			);
		}
		tenCurrenttema = tenDatatenfold.getInt("datacurrenttema", ConstantList.tenThemeStandar);
		switch(tenCurrenttema)
		{
			case ConstantList.tenThemeD:
			{
				tenSetcheckmarkTema(ConstantList.tenThemeD);
				break;
			}
			case ConstantList.tenThemeW:
			{
				tenSetcheckmarkTema(ConstantList.tenThemeW);
				break;
			}
			case ConstantList.tenThemeDamoled:
			{
				tenSetcheckmarkTema(ConstantList.tenThemeDamoled);
				break;
			}
			// A stored value outside the three named cases falls back to standard and is written
			// back; a leftover index of 7, for example, becomes tenThemeStandar.
			default:
			{
				tenSetcheckmarkTema(ConstantList.tenThemeStandar);
				tenCurrenttema = ConstantList.tenThemeStandar;
				tenDataeditor.putInt("datacurrenttema", tenCurrenttema);
				tenDataeditor.apply();
			}
		}
		tenOnresumeActionmenu();
		for(int i = 0; i < ConstantList.tenJumlahtema; ++i)
		{
			tenNama[i].setOnTouchListener(this);
		}
		// Removed first, so a later resume does not add it twice.
		tenScroll.getViewTreeObserver().removeOnScrollChangedListener(this);
		tenScroll.getViewTreeObserver().addOnScrollChangedListener(this);
	}

	@Override
	public void onBackPressed()
	{
		// While the action filter screen shows, back first minimizes the action elements instead
		// of leaving.
		if(tenFilterscreenaction.getVisibility() == View.VISIBLE && !tenFlagactionback)
		{
			tenMinimizeActionelements();		
		}
		else
		{
			super.onBackPressed();
		}
	}
	
	/**
	 * Selects only the checkmark at pIdtema and clears the rest; an index outside the range clears
	 * them all.
	 */
	private void tenSetcheckmarkTema(int pIdtema)
	{
		for(int i = 0; i < ConstantList.tenJumlahtema; ++i)
		{
			if(i == pIdtema)
			{
				tenCheckmark[i].setSelected(true);
			}
			else
			{
				tenCheckmark[i].setSelected(false);
			}
		}
	}
	
	@Override
	public boolean onTouch(View pView, MotionEvent pEvent)
	{
		boolean vDoevent;
		vDoevent = tenOntouchActionmenu(pView, pEvent);
		if(tenIsbuttonactionmenu)
		{
			tenIsbuttonactionmenu = false;
		}
		else
		{
			vDoevent = false;
			for(int i = 0; i < ConstantList.tenJumlahtema; ++i)
			{
				if(pView.getId() == tenNama[i].getId())
				{
					if(pEvent.getAction() == MotionEvent.ACTION_DOWN)
					{
						tenUpforaksesbutton = false;
						tenUpforbuttonbacktopreviousactivity = false;
						tenUpforbuttonactionmenu = false;
						Arrays.fill(tenUpfornamatema,false);
						tenUpfornamatema[i] = true;
						tenUpforchildren = true;
						tenNama[i].setPressed(true);
						// The current theme is reread on each press, so the release compares
						// against the stored value.
						tenCurrenttema = tenDatatenfold.getInt("datacurrenttema", ConstantList.tenThemeStandar);
						vDoevent = true;
					}
					else if(pEvent.getAction() == MotionEvent.ACTION_CANCEL)
					{
						tenUpfornamatema[i] = false;
						tenNama[i].setPressed(false);
						vDoevent = true;
					}
					else if(pEvent.getAction() == MotionEvent.ACTION_UP)
					{
						pView.performClick();
						tenNama[i].setPressed(false);
						if(tenUpfornamatema[i] && tenUpforchildren)
						{
							// Tapping the theme already in use only resets the pressed state.
							if(tenCurrenttema != i)
							{
								tenSetcheckmarkTema(i);
								tenDataeditor.putInt("datacurrenttema", i);
								tenDataeditor.putBoolean("dataflagactionbuttonhidden", tenFlagactionbuttonHidden);
								tenDataeditor.putInt("dataposisiscroll_ubahtema", tenScroll.getScrollY());
								tenDataeditor.putBoolean("dataflagrecreateactivity", true);
								tenDataeditor.apply();					
								// finish followed by startActivity with the same intent rebuilds
								// the screen, and overridePendingTransition(0,0) after each hides
								// the swap.
								this.finish();
								overridePendingTransition(0,0);
								startActivity(getIntent());
								overridePendingTransition(0,0);	
							}
						}
						vDoevent = true;
					}
					// Only one name can match the view, so the search stops there.
					break;
				}
			}
		}
		return vDoevent;
	}
	
	@Override
	public void onScrollChanged()
	{
		tenOnscrollchangedActionmenu();
	}
	
	@Override
	public void onConfigurationChanged(Configuration pNewconfig)
	{
		super.onConfigurationChanged(pNewconfig);
		tenOnconfigurationchangedActionmenu();
	}

}
