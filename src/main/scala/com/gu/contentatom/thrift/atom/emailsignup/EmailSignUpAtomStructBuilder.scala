/*
 * Builds an EmailSignUpAtom from slot 0 emailListName, slot 1 formTitle and slot 2
 * formDescription. An existing atom supplies values for any unset slot; with no atom, any unset
 * slot aborts the build.
 */
package com.gu.contentatom.thrift.atom.emailsignup

import com.twitter.scrooge.{InvalidFieldsException, StructBuilder}
import scala.reflect.ClassTag

private[emailsignup] class EmailSignUpAtomStructBuilder(instance: Option[EmailSignUpAtom], fieldTypes: IndexedSeq[ClassTag[_]])
    extends StructBuilder[EmailSignUpAtom](fieldTypes) {

  def build(): EmailSignUpAtom = {
    val _fieldArray = fieldArray
    // For example, setting only slot 1 on a builder seeded with an atom yields a copy with just
    // formTitle replaced.
    if (instance.isDefined) {
      // fields that were not set keep the value of the existing instance
      val instanceValue = instance.get
      EmailSignUpAtom(
        emailListName = if (_fieldArray(0) == null) instanceValue.emailListName else _fieldArray(0).asInstanceOf[String],
        formTitle = if (_fieldArray(1) == null) instanceValue.formTitle else _fieldArray(1).asInstanceOf[String],
        formDescription = if (_fieldArray(2) == null) instanceValue.formDescription else _fieldArray(2).asInstanceOf[Option[String]]
      )
    } else {
      // formDescription is optional in the struct but still counts as missing here until None or
      // Some is set.
      if (_fieldArray.contains(null))
        throw new InvalidFieldsException(structBuildError("EmailSignUpAtom"))
      EmailSignUpAtom(
        emailListName = _fieldArray(0).asInstanceOf[String],
        formTitle = _fieldArray(1).asInstanceOf[String],
        formDescription = _fieldArray(2).asInstanceOf[Option[String]]
      )
    }
  }
}
