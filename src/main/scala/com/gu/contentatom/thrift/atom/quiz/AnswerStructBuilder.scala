/*
 * Builds a quiz Answer from six positional slots: answerText, assets, weight, revealText, id and
 * bucket. Non-null slots override a base instance field by field. Without a base, every slot must
 * be filled or InvalidFieldsException is thrown.
 */
package com.gu.contentatom.thrift.atom.quiz

import com.twitter.scrooge.{InvalidFieldsException, StructBuilder}
import scala.reflect.ClassTag

/**
  * See notes on InteractiveAtomStructBuilder
  */
private[quiz]class AnswerStructBuilder(instance: Option[Answer], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[Answer](fieldTypes) {

  def build() = {
    val _fieldArray = fieldArray
    instance.map { instanceValue =>
      Answer(
        answerText =
          if (_fieldArray(0) == null) {
            instanceValue.answerText
          } else {
            _fieldArray(0).asInstanceOf[String]
          }
        ,
        assets =
          if (_fieldArray(1) == null) {
            instanceValue.assets
          } else {
            _fieldArray(1).asInstanceOf[Seq[Asset]]
          }
        ,
        weight =
          if (_fieldArray(2) == null) {
            instanceValue.weight
          } else {
            // The slot holds a boxed value that this cast unboxes to Short, and in Scala null cast
            // to Short gives 0, so the null test above is what lets a missing weight keep the
            // base's value instead of becoming 0.
            _fieldArray(2).asInstanceOf[Short]
          }
        ,
        revealText =
          if (_fieldArray(3) == null) {
            instanceValue.revealText
          } else {
            _fieldArray(3).asInstanceOf[Option[String]]
          }
        ,
        id =
          if (_fieldArray(4) == null) {
            instanceValue.id
          } else {
            _fieldArray(4).asInstanceOf[String]
          }
        ,
        bucket =
          if (_fieldArray(5) == null) {
            instanceValue.bucket
          } else {
            _fieldArray(5).asInstanceOf[Option[String]]
          }

      )
    } getOrElse {
      // Without this check a null weight would be cast to 0 rather than rejected, so this check is
      // what makes weight required when there is no base.
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("Answer"))
      Answer(
        answerText = _fieldArray(0).asInstanceOf[String],
        assets = _fieldArray(1).asInstanceOf[Seq[Asset]],
        weight = _fieldArray(2).asInstanceOf[Short],
        revealText = _fieldArray(3).asInstanceOf[Option[String]],
        id = _fieldArray(4).asInstanceOf[String],
        bucket = _fieldArray(5).asInstanceOf[Option[String]]

      )
    }
  }
}
