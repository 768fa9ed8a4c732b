/*
 * Declares hiding and a visibility query for a showable component.
 */
package cn.elravan.happyfarm.ui.activity.shopping.address.pick;

public interface CanShow {
		public void hide();

		public boolean isShow();
	}
