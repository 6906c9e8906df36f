/*
 * Builds a CTAAtom from five positional slots: 0 url, then backgroundImage, btnText, label and
 * trackingCode in slots 1 to 4. With an existing atom, any null slot keeps that atom's value.
 * Otherwise all five must be filled, so the caller also has to set the four optional fields, at
 * least to None.
 */
package com.gu.contentatom.thrift.atom.cta

import com.twitter.scrooge.{InvalidFieldsException, StructBuilder}
import scala.reflect.ClassTag

private[cta] class CTAAtomStructBuilder(instance: Option[CTAAtom], fieldTypes: IndexedSeq[ClassTag[_]])
    extends StructBuilder[CTAAtom](fieldTypes) {

  def build(): CTAAtom = {
    val _fieldArray = fieldArray
    if (instance.isDefined) {
      // fields that were not set keep the value of the existing instance
      val instanceValue = instance.get
      CTAAtom(
        url = if (_fieldArray(0) == null) instanceValue.url else _fieldArray(0).asInstanceOf[String],
        backgroundImage = if (_fieldArray(1) == null) instanceValue.backgroundImage else _fieldArray(1).asInstanceOf[Option[String]],
        btnText = if (_fieldArray(2) == null) instanceValue.btnText else _fieldArray(2).asInstanceOf[Option[String]],
        label = if (_fieldArray(3) == null) instanceValue.label else _fieldArray(3).asInstanceOf[Option[String]],
        trackingCode = if (_fieldArray(4) == null) instanceValue.trackingCode else _fieldArray(4).asInstanceOf[Option[String]]
      )
    } else {
      // Slot order must match both fieldTypes and the constructor arguments here, or a shifted
      // index casts the wrong value. For Option slots the cast checks only Option, not the element
      // type, because generic types are erased.
      if (_fieldArray.contains(null))
        throw new InvalidFieldsException(structBuildError("CTAAtom"))
      CTAAtom(
        url = _fieldArray(0).asInstanceOf[String],
        backgroundImage = _fieldArray(1).asInstanceOf[Option[String]],
        btnText = _fieldArray(2).asInstanceOf[Option[String]],
        label = _fieldArray(3).asInstanceOf[Option[String]],
        trackingCode = _fieldArray(4).asInstanceOf[Option[String]]
      )
    }
  }
}
